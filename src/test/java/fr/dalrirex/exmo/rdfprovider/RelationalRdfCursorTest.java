/*
 * Checks RelationalRdfCursor over an in-memory MatrixCursor: each row yields one statement per
 * mapped column, the subject is built from the base URI and the id value, and the walk can rewind
 * or start empty.
 */
package fr.dalrirex.exmo.rdfprovider;

import static org.junit.Assert.*;

import android.database.MatrixCursor;
import android.net.Uri;

import java.util.Map;

import org.junit.Test;

public class RelationalRdfCursorTest {

	private static RelationalRdfCursor rdf(MatrixCursor cursor) {
		// The missing entry maps a column that the rows lack, so the expected output shows such
		// mappings yield no statement.
		Map<String,Uri> col2Uris = Map.of("name", Uri.parse("p:name"), "age", Uri.parse("p:age"), "missing", Uri.parse("p:missing"));
		return new RelationalRdfCursor(cursor, col2Uris, Uri.parse("b:"), "id");
	}

	private static MatrixCursor rows() {
		MatrixCursor cursor = new MatrixCursor(new String[] {"id", "age", "note", "name"});
		cursor.addRow(new Object[] {7, 30, "n", "Ann"});
		cursor.addRow(new Object[] {9, 41, "m", "Bob"});
		return cursor;
	}

	private static String text(Statement s) {
		return s.getSubject() + " " + s.getPredicate() + " " + s.getObject();
	}

	@Test
	public void walksMappedColumnsRowByRow() {
		RelationalRdfCursor rdf = rdf(rows());
		// Order follows the cursor's columns (age before name), not the map; note is unmapped and
		// id only forms the subject, e.g. b: plus /7.
		for (String e : new String[] {"b:/7 p:age 30", "b:/7 p:name Ann", "b:/9 p:age 41", "b:/9 p:name Bob"}) {
			assertTrue(rdf.hasNext());
			assertEquals(e, text(rdf.next()));
		}
		assertFalse(rdf.hasNext());
		assertNull(rdf.next());
	}

	@Test
	public void moveToFirstRewinds() {
		RelationalRdfCursor rdf = rdf(rows());
		while (rdf.hasNext()) {
			rdf.next();
		}
		rdf.moveToFirst();
		assertEquals("b:/7 p:age 30", text(rdf.next()));
	}

	@Test
	public void emptyCursorHasNoNext() {
		assertFalse(rdf(new MatrixCursor(new String[] {"id", "name"})).hasNext());
	}

}
