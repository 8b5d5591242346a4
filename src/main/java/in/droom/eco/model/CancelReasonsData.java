/*
 * One cancellation reason: an id plus its seller_facing_text, kept as a Serializable pair.
 */
package in.droom.eco.model;

import java.io.Serializable;

public class CancelReasonsData implements Serializable {
	private static final long serialVersionUID = 1L;
	private String id, seller_facing_text;

	public String getId() {
		return id;
	}
	public String getSeller_facing_text() {
		return seller_facing_text;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setSeller_facing_text(String seller_facing_text) {
		this.seller_facing_text = seller_facing_text;
	}		
}
