/*
 * Feeds program titles to an Android list view, narrows them by a case-insensitive search, and
 * opens a program page when a row is tapped. The constructor keeps the caller's list as the
 * visible list and copies its contents into a second list that serves as the full set. filter
 * rebuilds the visible list from that copy and tells the view to refresh, while getCount, getItem
 * and getView read only the visible list. Rows are recycled through a holder stored in each view's
 * tag. A tap compares the row's title with fixed strings and starts the program viewer activity
 * with the matching asset page as its url extra.
 */
package com.melverix.learnjavaintamil.list;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.melverix.learnjavaintamil.R;
import com.melverix.learnjavaintamil.programs.Viewprogram;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ProgramListAdapter extends BaseAdapter{
	/**
	 * Used both to obtain the inflater and to start the viewer activity from row taps.
	 */
	Context context;
	/**
	 * The visible list, held by reference rather than copied, so filter's clear and add calls
	 * change the caller's list too; every count, lookup and row binding reads from here.
	 */
	List<ProgramItem> items;
	/**
	 * Created once from the context so each new row can be inflated without looking it up again.
	 */
	LayoutInflater inflater;

	/**
	 * Snapshot of the items as they were at construction; filter always rebuilds the visible list
	 * from this, so entries added to the visible list afterwards do not survive the next filter
	 * call.
	 */
	ArrayList<ProgramItem> allItems;
	
	/**
	 * The list must be non-null and already filled, because its contents are copied into allItems
	 * here and that copy is the only source filter can restore from after items is cleared.
	 */
	public ProgramListAdapter(Context context, List<ProgramItem> items) {
		this.context = context;
		this.items = items;

		this.inflater = LayoutInflater.from(this.context);
		// The copy has to exist before any filter call, since filter empties items before
		// refilling it.
		allItems = new ArrayList<ProgramItem>();
		allItems.addAll(items);
	}
	
	/**
	 * Caches a row's views in the row's tag so a recycled row skips the findViewById lookups.
	 */
	public class ViewHolder {
		TextView title;
		ImageView icon;
	}
	
	// Shows only the items whose title contains the text; an empty text shows all items again
	public void filter(String charText) {
	    // Lower-casing both the query and each title with the same default locale makes the match
	    // case-insensitive, so "ar" keeps rows such as "Armstrong Number", "Area of circle" and
	    // "Leap year"; a null query is not accepted, as toLowerCase on it throws.
	    charText = charText.toLowerCase(Locale.getDefault());
	    // Cleared first because the list is rebuilt from scratch; without this, matches from
	    // earlier searches would pile up alongside the new ones.
	    items.clear();
	    
	    // An empty query restores every item in its original order without running the loop.
	    if (charText.length() == 0) {
	    	items.addAll(allItems);
	    }
	    else
	    {
	        // Walks the full snapshot, not the visible list, so narrowing a search and then
	        // widening it again brings back rows removed earlier; matches keep their original
	        // order.
	        for (ProgramItem item : allItems)
	        {
	        	// contains looks for the query anywhere in the title, so "num" keeps both "Prime
	        	// Number" and "Smallestnumber".
	        	if (item.getTitle().toLowerCase(Locale.getDefault()).contains(charText))
	        	{
	        		items.add(item);
	        	}
	        }
	    }
	    // Without this the list view would keep its old count and rows and not redraw with the new
	    // contents.
	    notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// Size of the visible list, so after filtering the list view shows only the matching rows.
		return this.items.size();
	}

	@Override
	public Object getItem(int pos) {
		// The position must be valid for the current visible list, which filter can shrink or
		// reorder relative to the full set.
		return this.items.get(pos);
	}

	@Override
	public long getItemId(int pos) {
		// The id is just the position, so after filtering the same program can be given a
		// different id.
		return pos;
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {		
		final ViewHolder holder;		
		// A null view means nothing is available to recycle, so a new row and holder are built and
		// the holder is stored in the tag for later reuse.
		if (view == null) {
			holder = new ViewHolder();
			view = inflater.inflate(R.layout.row, null);
			holder.title = view.findViewById(R.id.mainTitle);
			holder.icon = view.findViewById(R.id.mainIcon);
			view.setTag(holder);
		} else {
			// Recycled rows were built by the branch above, so their tag holds a ViewHolder.
			holder = (ViewHolder) view.getTag();
		}

		// The title must be set on every call, since a recycled row still shows the text of the
		// item it displayed before.
		holder.title.setText(items.get(position).getTitle());
		// A new listener replaces any left from the row's earlier use, so the tap acts on this
		// position; the listener reads items when tapped, not when the row is bound.
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

                // Each branch compares the title by exact, case-sensitive equality and, on a
                // match, opens the viewer with an asset page under program/ as the url extra. The
                // titles tested are all different, so at most one branch starts an activity per
                // tap, and a title matching none of them does nothing. A new program needs a
                // branch here with its title spelled exactly as in the list.
                if (items.get(position).getTitle().equals("Addition")) {
                    // Viewprogram receives the page location under the key "url"; every branch
                    // uses this same key.
                    Intent intent = new Intent(context, Viewprogram.class);
                    intent.putExtra("url", "file:///android_asset/program/addition.html");
                    context.startActivity(intent);
                }

                if (items.get(position).getTitle().equals("Armstrong Number")) {
                    Intent intent = new Intent(context, Viewprogram.class);
                    intent.putExtra("url", "file:///android_asset/program/armstrongnumber.html");
                    context.startActivity(intent);
                }

                if (items.get(position).getTitle().equals("Area of rectangle")) {
                    Intent intent = new Intent(context, Viewprogram.class);
                    intent.putExtra("url", "file:///android_asset/program/areaofrectangle.html");
                    context.startActivity(intent);
                }

                if (items.get(position).getTitle().equals("Area of square")) {
                    Intent intent = new Intent(context, Viewprogram.class);
                    intent.putExtra("url", "file:///android_asset/program/areaofsquare.html");
                    context.startActivity(intent);
                }

                if (items.get(position).getTitle().equals("Area of triangle")) {
                    Intent intent = new Intent(context, Viewprogram.class);
                    intent.putExtra("url", "file:///android_asset/program/areaoftriangle.html");
                    context.startActivity(intent);
                }

                if (items.get(position).getTitle().equals("Adding matrices")) {
                    Intent intent = new Intent(context, Viewprogram.class);
                    intent.putExtra("url", "file:///android_asset/program/addingmatrices.html");
                    context.startActivity(intent);
                }

                if (items.get(position).getTitle().equals("Area of parallelogram")) {
                    Intent intent = new Intent(context, Viewprogram.class);
                    intent.putExtra("url", "file:///android_asset/program/areaofparallelogram.html");
                    context.startActivity(intent);
                }

                if (items.get(position).getTitle().equals("Area of rhombus")) {
                    Intent intent = new Intent(context, Viewprogram.class);
                    intent.putExtra("url", "file:///android_asset/program/areaofrhombus.html");
                    context.startActivity(intent);
                }

                if (items.get(position).getTitle().equals("Area of circle")) {
                    Intent intent = new Intent(context, Viewprogram.class);
                    intent.putExtra("url", "file:///android_asset/program/areaofcircle.html");
                    context.startActivity(intent);
                }

                if (items.get(position).getTitle().equals("Bill payment")) {
                    Intent intent = new Intent(context, Viewprogram.class);
                    intent.putExtra("url", "file:///android_asset/program/billpayment.html");
                    context.startActivity(intent);
                }

                if (items.get(position).getTitle().equals("Compare strings")) {
                    Intent intent = new Intent(context, Viewprogram.class);
                    intent.putExtra("url", "file:///android_asset/program/comparestrings.html");
                    context.startActivity(intent);
                }

                if (items.get(position).getTitle().equals("Check character constant")) {
                    Intent intent = new Intent(context, Viewprogram.class);
                    intent.putExtra("url", "file:///android_asset/program/checkcharacter.html");
                    context.startActivity(intent);
                }

                if (items.get(position).getTitle().equals("Check odd or even")) {
                    Intent intent = new Intent(context, Viewprogram.class);
                    intent.putExtra("url", "file:///android_asset/program/checkoddoreven.html");
                    context.startActivity(intent);
                }

                if (items.get(position).getTitle().equals("Cgpa calculator")) {
                    Intent intent = new Intent(context, Viewprogram.class);
                    intent.putExtra("url", "file:///android_asset/program/cgpacalculator.html");
                    context.startActivity(intent);
                }

                // Matching is case-sensitive, so the list entry must begin with a lower-case c for
                // this tap to open its page.
                if (items.get(position).getTitle().equals("calculate distance")) {
                    Intent intent = new Intent(context, Viewprogram.class);
                    intent.putExtra("url", "file:///android_asset/program/calculatedistance.html");
                    context.startActivity(intent);
                }

                if (items.get(position).getTitle().equals("Counting words")) {
                    Intent intent = new Intent(context, Viewprogram.class);
                    intent.putExtra("url", "file:///android_asset/program/countingwords.html");
                    context.startActivity(intent);
                }

                // The asset file name need not follow the title's wording; only the compared
                // string has to match the list entry letter for letter.
                if (items.get(position).getTitle().equals("Character occurance")) {
                    Intent intent = new Intent(context, Viewprogram.class);
                    intent.putExtra("url", "file:///android_asset/program/characteroccurence.html");
                    context.startActivity(intent);
                }

                if (items.get(position).getTitle().equals("Concatenation of strings")) {
                    Intent intent = new Intent(context, Viewprogram.class);
                    intent.putExtra("url", "file:///android_asset/program/concatenationofstrings.html");
                    context.startActivity(intent);
                }

                if (items.get(position).getTitle().equals("Copying string")) {
                    Intent intent = new Intent(context, Viewprogram.class);
                    intent.putExtra("url", "file:///android_asset/program/copyingstrings.html");
                    context.startActivity(intent);
                }

                if (items.get(position).getTitle().equals("Calculate percentage")) {
                    Intent intent = new Intent(context, Viewprogram.class);
                    intent.putExtra("url", "file:///android_asset/program/percentage.html");
                    context.startActivity(intent);
                }

                if (items.get(position).getTitle().equals("Cube of number")) {
                    Intent intent = new Intent(context, Viewprogram.class);
                    intent.putExtra("url", "file:///android_asset/program/cubeofnumber.html");
                    context.startActivity(intent);
                }

                if (items.get(position).getTitle().equals("Division")) {
                    Intent intent = new Intent(context, Viewprogram.class);
                    intent.putExtra("url", "file:///android_asset/program/division.html");
                    context.startActivity(intent);
                }

                if (items.get(position).getTitle().equals("Discount calculator")) {
                    Intent intent = new Intent(context, Viewprogram.class);
                    intent.putExtra("url", "file:///android_asset/program/discountcalculator.html");
                    context.startActivity(intent);
                }

                if (items.get(position).getTitle().equals("Deleting word")) {
                    Intent intent = new Intent(context, Viewprogram.class);
                    intent.putExtra("url", "file:///android_asset/program/deletingwords.html");
                    context.startActivity(intent);
                }

                // equals needs the list entry spelled exactly like this string, so any other
                // spelling of the title opens nothing.
                if (items.get(position).getTitle().equals("Equilatral triangle")) {
                    Intent intent = new Intent(context, Viewprogram.class);
                    intent.putExtra("url", "file:///android_asset/program/equilateraltriangle.html");
                    context.startActivity(intent);
                }

                // Exact comparison keeps this apart from the all-capitals "FACTORIAL" branch
                // below, so each title reaches its own page.
                if (items.get(position).getTitle().equals("Factorial")) {
                    Intent intent = new Intent(context, Viewprogram.class);
                    intent.putExtra("url", "file:///android_asset/program/factorial.html");
                    context.startActivity(intent);
                }

                if (items.get(position).getTitle().equals("Fibonacci")) {
                    Intent intent = new Intent(context, Viewprogram.class);
                    intent.putExtra("url", "file:///android_asset/program/fibonacci.html");
                    context.startActivity(intent);
                }

                if (items.get(position).getTitle().equals("Find average")) {
                    Intent intent = new Intent(context, Viewprogram.class);
                    intent.putExtra("url", "file:///android_asset/program/findaverage.html");
                    context.startActivity(intent);
                }

                if (items.get(position).getTitle().equals("Interface")) {
                    Intent intent = new Intent(context, Viewprogram.class);
                    intent.putExtra("url", "file:///android_asset/program/interface.html");
                    context.startActivity(intent);
                }

                if (items.get(position).getTitle().equals("Isosceles triangle")) {
                    Intent intent = new Intent(context, Viewprogram.class);
                    intent.putExtra("url", "file:///android_asset/program/isoscelestriangle.html");
                    context.startActivity(intent);
                }

                if (items.get(position).getTitle().equals("Increment concept")) {
                    Intent intent = new Intent(context, Viewprogram.class);
                    intent.putExtra("url", "file:///android_asset/program/incrementconcept.html");
                    context.startActivity(intent);
                }

                if (items.get(position).getTitle().equals("Largest value")) {
                    Intent intent = new Intent(context, Viewprogram.class);
                    intent.putExtra("url", "file:///android_asset/program/largestvalue.html");
                    context.startActivity(intent);
                }

                if (items.get(position).getTitle().equals("Leap year")) {
                    Intent intent = new Intent(context, Viewprogram.class);
                    intent.putExtra("url", "file:///android_asset/program/leapyear.html");
                    context.startActivity(intent);
                }

                if (items.get(position).getTitle().equals("Lower to uppercae")) {
                    Intent intent = new Intent(context, Viewprogram.class);
                    intent.putExtra("url", "file:///android_asset/program/lowertouppercase.html");
                    context.startActivity(intent);
                }

                if (items.get(position).getTitle().equals("Multiplication table")) {
                    Intent intent = new Intent(context, Viewprogram.class);
                    intent.putExtra("url", "file:///android_asset/program/multiplicationtable.html");
                    context.startActivity(intent);
                }

                if (items.get(position).getTitle().equals("Multiply numbers")) {
                    Intent intent = new Intent(context, Viewprogram.class);
                    intent.putExtra("url", "file:///android_asset/program/multiplynumbers.html");
                    context.startActivity(intent);
                }

                if (items.get(position).getTitle().equals("Modulus of number")) {
                    Intent intent = new Intent(context, Viewprogram.class);
                    intent.putExtra("url", "file:///android_asset/program/modulufofnumber.html");
                    context.startActivity(intent);
                }

                if (items.get(position).getTitle().equals("Mirror of time")) {
                    Intent intent = new Intent(context, Viewprogram.class);
                    intent.putExtra("url", "file:///android_asset/program/mirroroftime.html");
                    context.startActivity(intent);
                }

                if (items.get(position).getTitle().equals("Palindrome")) {
                    Intent intent = new Intent(context, Viewprogram.class);
                    intent.putExtra("url", "file:///android_asset/program/palindrome.html");
                    context.startActivity(intent);
                }

                if (items.get(position).getTitle().equals("Prime Number")) {
                    Intent intent = new Intent(context, Viewprogram.class);
                    intent.putExtra("url", "file:///android_asset/program/primenumber.html");
                    context.startActivity(intent);
                }

                if (items.get(position).getTitle().equals("Printing numbers")) {
                    Intent intent = new Intent(context, Viewprogram.class);
                    intent.putExtra("url", "file:///android_asset/program/printingnumbers.html");
                    context.startActivity(intent);
                }

                if (items.get(position).getTitle().equals("Product of matrices")) {
                    Intent intent = new Intent(context, Viewprogram.class);
                    intent.putExtra("url", "file:///android_asset/program/productofmatrices.html");
                    context.startActivity(intent);
                }

                if (items.get(position).getTitle().equals("Print random numbers")) {
                    Intent intent = new Intent(context, Viewprogram.class);
                    intent.putExtra("url", "file:///android_asset/program/printrandomnumbers.html");
                    context.startActivity(intent);
                }

                if (items.get(position).getTitle().equals("Printing substrings")) {
                    Intent intent = new Intent(context, Viewprogram.class);
                    intent.putExtra("url", "file:///android_asset/program/printingsubstrings.html");
                    context.startActivity(intent);
                }

                if (items.get(position).getTitle().equals("Printing stars")) {
                    Intent intent = new Intent(context, Viewprogram.class);
                    intent.putExtra("url", "file:///android_asset/program/printingstars.html");
                    context.startActivity(intent);
                }

                if (items.get(position).getTitle().equals("Swapping numbers")) {
                    Intent intent = new Intent(context, Viewprogram.class);
                    intent.putExtra("url", "file:///android_asset/program/swappingnumbers.html");
                    context.startActivity(intent);
                }

                if (items.get(position).getTitle().equals("Swapping strings")) {
                    Intent intent = new Intent(context, Viewprogram.class);
                    intent.putExtra("url", "file:///android_asset/program/swappingstrings.html");
                    context.startActivity(intent);
                }

                if (items.get(position).getTitle().equals("Space removing")) {
                    Intent intent = new Intent(context, Viewprogram.class);
                    intent.putExtra("url", "file:///android_asset/program/spaceremoving.html");
                    context.startActivity(intent);
                }

                // This title has no space; a list entry written as "Smallest number" would match
                // nothing and the tap would do nothing.
                if (items.get(position).getTitle().equals("Smallestnumber")) {
                    Intent intent = new Intent(context, Viewprogram.class);
                    intent.putExtra("url", "file:///android_asset/program/smallestnumber.html");
                    context.startActivity(intent);
                }

                if (items.get(position).getTitle().equals("Square root")) {
                    Intent intent = new Intent(context, Viewprogram.class);
                    intent.putExtra("url", "file:///android_asset/program/squareroot.html");
                    context.startActivity(intent);
                }

                if (items.get(position).getTitle().equals("Surface area of cuboid")) {
                    Intent intent = new Intent(context, Viewprogram.class);
                    intent.putExtra("url", "file:///android_asset/program/surfaceareaofcuboid.html");
                    context.startActivity(intent);
                }

                if (items.get(position).getTitle().equals("Subtract matrices")) {
                    Intent intent = new Intent(context, Viewprogram.class);
                    intent.putExtra("url", "file:///android_asset/program/subofmatrices.html");
                    context.startActivity(intent);
                }

                if (items.get(position).getTitle().equals("Square of number")) {
                    Intent intent = new Intent(context, Viewprogram.class);
                    intent.putExtra("url", "file:///android_asset/program/squareofnumber.html");
                    context.startActivity(intent);
                }

                if (items.get(position).getTitle().equals("Transpose of matrix")) {
                    Intent intent = new Intent(context, Viewprogram.class);
                    intent.putExtra("url", "file:///android_asset/program/transposeofmatrix.html");
                    context.startActivity(intent);
                }

                if (items.get(position).getTitle().equals("Upper to lowercase")) {
                    Intent intent = new Intent(context, Viewprogram.class);
                    intent.putExtra("url", "file:///android_asset/program/uppertolowercase.html");
                    context.startActivity(intent);
                }

                // This branch and the "FACTORIAL" branch load the same asset page, so either title
                // shows identical content.
                if (items.get(position).getTitle().equals("Volume of sphere")) {
                    Intent intent = new Intent(context, Viewprogram.class);
                    intent.putExtra("url", "file:///android_asset/program/a.html");
                    context.startActivity(intent);
                }

                // Differs from "Factorial" only in case; because equals is case-sensitive, a title
                // in capitals lands here and not on the factorial.html branch.
                if (items.get(position).getTitle().equals("FACTORIAL")) {
                    Intent intent = new Intent(context, Viewprogram.class);
                    intent.putExtra("url", "file:///android_asset/program/a.html");
                    context.startActivity(intent);
                }

			}
		});	
		
		// When a view was recycled, this is the same object that was passed in, now rebound to
		// this position.
		return view;
	}
}
