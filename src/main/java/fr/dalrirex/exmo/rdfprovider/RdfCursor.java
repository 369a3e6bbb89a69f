package fr.dalrirex.exmo.rdfprovider;

/**
 * Walks a source and gives out its RDF statements one at a time.
 */
public abstract class RdfCursor {

	public abstract boolean hasNext();

	public abstract Statement next();

	public abstract void moveToFirst();

}
