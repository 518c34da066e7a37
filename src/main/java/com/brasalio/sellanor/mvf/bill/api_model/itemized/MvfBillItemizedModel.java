/*
 * Holds one itemized-bill view together with its filter choices. The available bill dates,
 * connection types and description entries are each paired with a current selection, alongside the
 * sort order, the item list, the selected page and the page count. Every getter returns its field
 * as stored, with no checks or conversion. Lists and strings stay null until set, the int fields
 * start at 0, and the net sum starts at 0.0.
 */
package com.brasalio.sellanor.mvf.bill.api_model.itemized;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;

import java.util.ArrayList;

public class MvfBillItemizedModel extends MvfBaseModel {
	
	private String selectedBillDate;
	private ArrayList<String> billDate;
	
	private ArrayList<String> connectionType;
	private String selectedConnectionType;
	
	private ArrayList<MvfBillItemizedDescriptionModel> descriptionIndex;	
	/**
	 * An int, unlike the string selections for bill date and connection type. Nothing here ties it
	 * to the size of descriptionIndex, so any value is stored as given.
	 */
	private int selectedDescriptionIndex;
	
	private String order;
	
	private ArrayList<MvfBillItemizedItemModelMcy> items;
	/**
	 * selectedPage and pages are set separately, and neither setter compares one with the other.
	 */
	private int selectedPage;
	private int pages;

	/**
	 * Kept as a float rather than a formatted string, unlike the amounts in MvfBillIndexModel.
	 */
	private float sumNet;
	
	
	public String getSelectedBillDate() {
		return selectedBillDate;
	}
	
	public void setSelectedBillDate(String selectedBillDate) {
		this.selectedBillDate = selectedBillDate;
	}
	
	public ArrayList<String> getBillDate() {
		return billDate;
	}
	
	public void setBillDate(ArrayList<String> billDate) {
		this.billDate = billDate;
	}
	
	public ArrayList<String> getConnectionType() {
		return connectionType;
	}
	
	public void setConnectionType(ArrayList<String> connectionType) {
		this.connectionType = connectionType;
	}
	
	public String getSelectedConnectionType() {
		return selectedConnectionType;
	}
	
	public void setSelectedConnectionType(String selectedConnectionType) {
		this.selectedConnectionType = selectedConnectionType;
	}
	
	public ArrayList<MvfBillItemizedDescriptionModel> getDescriptionIndex() {
		return descriptionIndex;
	}
	
	public void setDescriptionIndex(ArrayList<MvfBillItemizedDescriptionModel> descriptionIndex) {
		this.descriptionIndex = descriptionIndex;
	}
	
	public int getSelectedDescriptionIndex() {
		return selectedDescriptionIndex;
	}
	
	public void setSelectedDescriptionIndex(int selectedDescriptionIndex) {
		this.selectedDescriptionIndex = selectedDescriptionIndex;
	}
	
	public String getOrder() {
		return order;
	}
	
	public void setOrder(String order) {
		this.order = order;
	}
	
	public int getSelectedPage() {
		return selectedPage;
	}
	
	public void setSelectedPage(int selectedPage) {
		this.selectedPage = selectedPage;
	}
	
	public int getPages() {
		return pages;
	}
	
	public void setPages(int pages) {
		this.pages = pages;
	}
	
	public float getSumNet() {
		return sumNet;
	}
	
	public void setSumNet(float sumNet) {
		this.sumNet = sumNet;
	}
	
	public ArrayList<MvfBillItemizedItemModelMcy> getItems() {
		return items;
	}
	
	public void setItems(ArrayList<MvfBillItemizedItemModelMcy> items) {
		this.items = items;
	}
}
