/*
 * Models a named checkbox that may be an "all"-type option, with static helpers that read or set
 * the checked state across a list.
 */
package in.droom.eco.model;

import java.util.ArrayList;

public class CheckBoxItemModel
{
	private String name;
	private boolean isAllType, isChecked;
	
	public CheckBoxItemModel(String name, boolean isAllType){
		this.name = name;
		this.isAllType = isAllType;
	}
	
	
	/**
	 * Collects checked names in list order, except that a checked all-type item replaces
	 * everything gathered so far and stops the scan. Example: [A checked, All checked, B checked]
	 * gives [All]. Unchecked all-type items are skipped.
	 */
	public static ArrayList<String> checkedToStringList(ArrayList<CheckBoxItemModel> sourceList){
		ArrayList<String> list = new ArrayList<String>();
		for(CheckBoxItemModel model : sourceList){
			if(model.isChecked()){
				if(model.isAllType()){
					list.clear();
					list.add(model.getName());
					break;
				}else{
					list.add(model.getName());
				}
				
			}
		}
		return list;
	}
	
	/**
	 * Reads the fields directly and returns true only if some item is both all-type and checked.
	 */
	public static boolean isAnyAllTypeChecked(ArrayList<CheckBoxItemModel> sourceList){
		for(CheckBoxItemModel model : sourceList){
			if(model.isAllType && model.isChecked){
				return true;
			}
		}
		
		return false;
	}
	
	
	public static boolean isAnyChecked(ArrayList<CheckBoxItemModel> sourceList){
		for(CheckBoxItemModel model : sourceList){
			if(model.isChecked){
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * Only sets checks and never clears them. Each string marks the first model whose name matches
	 * it ignoring case, and strings with no match are ignored. A model with a null name throws.
	 */
	public static void stringListToChecked(ArrayList<String> stringList, ArrayList<CheckBoxItemModel> outputList){
		
		for(String item : stringList){
			for(CheckBoxItemModel model :  outputList){
				if(model.getName().equalsIgnoreCase(item)){
					model.setChecked(true);
					break;
				}
			}
		}
		
	}
	
	public String getName() {
		return name;
	}
	public boolean isAllType() {
		return isAllType;
	}
	public boolean isChecked() {
		return isChecked;
	}

	public void setAllType(boolean isAllType) {
		this.isAllType = isAllType;
	}
	public void setChecked(boolean isChecked) {
		this.isChecked = isChecked;
	}
	public void setName(String name) {
		this.name = name;
	}
	
	
}
