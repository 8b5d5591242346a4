/*
 * Holds the inspection requests for one grouping in four buckets, active, pending, completed and
 * rejected, each an InspectionRequestEntity inside one serializable object.
 */
package in.droom.eco.model;

import java.io.Serializable;

public class InspectionRequestsMainEntity implements Serializable {

	private InspectionRequestEntity active;
	private InspectionRequestEntity pending;
	private InspectionRequestEntity completed;
	private InspectionRequestEntity rejected;

	/**
	 * Gives each bucket its own new InspectionRequestEntity, so the getters return non-null until
	 * a setter stores null.
	 */
	public InspectionRequestsMainEntity() {
		this.active = new InspectionRequestEntity();
		this.pending = new InspectionRequestEntity();
		this.completed = new InspectionRequestEntity();
		this.rejected = new InspectionRequestEntity();
	}

	public InspectionRequestEntity getActive() {
		return active;
	}

	public InspectionRequestEntity getCompleted() {
		return completed;
	}

	public InspectionRequestEntity getPending() {
		return pending;
	}

	public InspectionRequestEntity getRejected() {
		return rejected;
	}

	/**
	 * Setters store the given reference as is, including null, and replace the bucket created by
	 * the constructor.
	 */
	public void setActive(InspectionRequestEntity active) {
		this.active = active;
	}

	public void setCompleted(InspectionRequestEntity completed) {
		this.completed = completed;
	}

	public void setPending(InspectionRequestEntity pending) {
		this.pending = pending;
	}

	public void setRejected(InspectionRequestEntity rejected) {
		this.rejected = rejected;
	}
}
