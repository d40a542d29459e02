/*
 * Contract for any source of card views that can report how many cards it has, a base elevation,
 * and the CardView at a given position.
 */
package com.rj.xcqp.adapter;

import androidx.cardview.widget.CardView;

public interface CardAdapter {

	int MAX_ELEVATION_FACTOR = 5;

	int getCount();

	float getBaseElevation();

	CardView getCardViewAt(int position);

}
