/*
 * Carries the state of an itemized bill listing as plain properties: lists of bill dates,
 * connection types and description entries, each paired with a current selection, plus a paging
 * position, a page count, a net sum and the item rows. Each method is a direct getter or setter
 * with no checks or derived values, so callers may fill and read the fields in any order.
 */
package com.brasalio.sellanor.business.model.api.mvf.bill.itemized;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.mvf.bill.api_model.itemized.MvfBillItemizedDescriptionModel;
import com.brasalio.sellanor.mvf.bill.api_model.itemized.MvfBillItemizedItemModelMcy;

import java.util.ArrayList;

public class MvfBillItemizedModel extends MvfBaseModel {

    /**
     * The selected date is a separate String, and nothing checks that it appears in billDate, so
     * the code that fills the model must keep the two consistent.
     */
    private String selectedBillDate;
	private ArrayList<String> billDate;
	private ArrayList<String> connectionType;
    private String selectedConnectionType;
	private ArrayList<MvfBillItemizedDescriptionModel> descriptionIndex;
    /**
     * This is an index, not a reference, so it stays 0 by default even when descriptionIndex is
     * null or empty, and it is never range-checked against the list size.
     */
    private int selectedDescriptionIndex;
	private String order;
	/**
	 * Both paging ints default to 0 and are stored as given, so this class does not keep
	 * selectedPage within pages.
	 */
	private int selectedPage;
	private int pages;
	/**
	 * Held as a float, so cent amounts such as 0.10 are stored only approximately.
	 */
	private float sumNet;
	
	/**
	 * The list setters store the caller's reference without copying it, so later changes to that
	 * list show through the getters.
	 */
	private ArrayList<MvfBillItemizedItemModelMcy> items;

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

	public void setDescriptionIndex(
			ArrayList<MvfBillItemizedDescriptionModel> descriptionIndex) {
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
