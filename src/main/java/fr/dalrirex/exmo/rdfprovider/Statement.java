/*
 * Holds one RDF triple as three strings fixed by the constructor; the fields are final and the
 * getters return them unchanged, so a statement never changes after creation.
 */
package fr.dalrirex.exmo.rdfprovider;

/**
 * One RDF triple: subject, predicate and object as strings.
 */
public class Statement {

	private final String subject;
	private final String predicate;
	private final String object;

	public Statement(String subject, String predicate, String object) {
		this.subject = subject;
		this.predicate = predicate;
		this.object = object;
	}

	public String getSubject() {
		return subject;
	}

	public String getPredicate() {
		return predicate;
	}

	public String getObject() {
		return object;
	}

}
