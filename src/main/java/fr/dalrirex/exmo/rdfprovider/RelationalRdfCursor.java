/*
 * Turns the rows of an Android Cursor into statements, one per mapped column per row. The subject
 * is the base URI plus "/" and the row's id, the predicate is the column's mapped URI, and the
 * object is the column's string value. The constructor fixes which columns are emitted, and next()
 * walks them, moving the cursor on after the last one.
 */
package fr.dalrirex.exmo.rdfprovider;

import android.database.Cursor;
import android.net.Uri;

import java.util.Map;

public class RelationalRdfCursor extends RdfCursor {



	private final Cursor cursor;
	private final Map<String,Uri> col2Uris;
	private final Uri baseUri;
	private final int idIdx;
	private final int[] idx;
	private int currentId = -1;
	private int currentIdx = -1;

	public RelationalRdfCursor(Cursor cursor, Map<String,Uri> col2Uris, Uri baseUri, String idColumn) {
		this.cursor = cursor;
		this.col2Uris = col2Uris;
		this.baseUri = baseUri;
		int colnb = cursor.getColumnCount();
		// indexes of the cursor columns that have a mapped property URI
		int[] tidx = new int[col2Uris.size()];
		int i = 0;
		for (int c = 0; c < colnb; c++){
			if (col2Uris.containsKey(cursor.getColumnName(c))) {
				tidx[i++] = c;
			}
		}
		// Shrinks the array when some mapped names are not cursor columns, so three mappings with
		// two matching columns give a length of 2.
		if (i < col2Uris.size()) {
			idx = new int[i];
			System.arraycopy(tidx, 0, idx, 0, i);
		} else {
			idx = tidx;
		}
		idIdx = cursor.getColumnIndex(idColumn);
	}


	@Override
	public boolean hasNext() {
		return (cursor.isAfterLast() == false) && ((currentIdx < idx.length) || (! cursor.isLast()));
	}

	@Override
	public Statement next() {
		// A value of -1 means no row has been read yet, and idx.length means every mapped column
		// of the row has been emitted, so the next row is loaded.
		if ((currentIdx == idx.length) || (currentIdx == -1)) {
			if (cursor.moveToNext() == false) {
				return null;
			} else {
				currentIdx = 0;
				currentId = cursor.getInt(idIdx);
			}
 		}
		// With base URI u and an id of 5, the subject is u/5.
		Statement result = new Statement(baseUri.toString()+"/"+currentId, col2Uris.get(cursor.getColumnName(idx[currentIdx])).toString(), cursor.getString(idx[currentIdx]));
		currentIdx++;
		return result;
	}

	@Override
	public void moveToFirst() {
		cursor.moveToFirst();
		// Resetting to column 0 makes the following next() read this row rather than move past it.
		currentIdx = 0;
		currentId = cursor.getInt(idIdx);
	}

}
