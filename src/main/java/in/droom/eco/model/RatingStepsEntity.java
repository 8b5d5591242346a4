/*
 * One rating step: a label, a description, a cost estimate kept as text and an int key.
 */
package in.droom.eco.model;

import java.io.Serializable;

public class RatingStepsEntity implements Serializable{

	private String label;
	/**
	 * Stored as a String, so any number in it must be parsed by the caller.
	 */
	private String cost_estimate;
	private String desc;
	/**
	 * Reads 0 until set.
	 */
	private int key;

	public String getCost_estimate() {
		return cost_estimate;
	}

	public String getDesc() {
		return desc;
	}

	public int getKey() {
		return key;
	}

	public String getLabel() {
		return label;
	}

	public void setCost_estimate(String cost_estimate) {
		this.cost_estimate = cost_estimate;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setKey(int key) {
		this.key = key;
	}

	public void setLabel(String label) {
		this.label = label;
	}

}
