/*
 * A city with its id, its name and the PincodeListEntity entries that belong to it.
 */
package in.droom.eco.model;

import java.util.ArrayList;

public class CityListEntity {
	private String city_name, id;
	/**
	 * Has no empty default, so it stays null until it is set.
	 */
	private ArrayList<PincodeListEntity> pincodes;

	public String getCity_name() {
		return city_name;
	}

	public String getId() {
		return id;
	}

	public ArrayList<PincodeListEntity> getPincodes() {
		return pincodes;
	}

	public void setCity_name(String city_name) {
		this.city_name = city_name;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setPincodes(ArrayList<PincodeListEntity> pincodes) {
		this.pincodes = pincodes;
	}	

}
