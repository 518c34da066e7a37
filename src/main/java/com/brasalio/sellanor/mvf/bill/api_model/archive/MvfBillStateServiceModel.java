package com.brasalio.sellanor.mvf.bill.api_model.archive;

import java.util.ArrayList;

/**
 * This is a MODEL class to hold the information about all
 * bills, which can be downloaded. For each bill, it holds a
 * description, the download url, the state ( DOWNLOADED, DOWNLOAD_STARTED
 * or NOT_DOWNLOADED ), the download progress and the file names
 * of the downloaded and partially downloaded file.
 */
public class MvfBillStateServiceModel {
	
	/**
	 * One downloadable bill. All strings start as null and progress as 0 until the setters are
	 * called.
	 */
	public static class MvfBillState {
		/**
		 * Downloaded state of a bill
		 */
		public enum DownloadState { 
			DOWNLOAD_STARTED, // Download is started, but not finished yet
			DOWNLOADED,		  // Bill is downloaded
			NOT_DOWNLOADED }; // No Download of the bill
		
		private String destFileName;
		private String partialDestFileName;
		private String description;
		/**
		 * Stays null, not NOT_DOWNLOADED, until setDownloaded is called, so callers must handle a
		 * null state.
		 */
		private DownloadState downloaded;
		private String url;
		private int progress = 0;
		
		public String getDescription() {
			return description;
		}
		
		public void setDescription(String description) {
			this.description = description;
		}
		
		public DownloadState getDownloaded() {
			return downloaded;
		}
		
		public void setDownloaded(DownloadState downloaded) {
			this.downloaded = downloaded;
		}
		
		public String getUrl() {
			return url;
		}
		
		public void setUrl(String url) {
			this.url = url;
		}
		
		public String getDestFileName() {
			return destFileName;
		}
		
		public void setDestFileName(String destFileName) {
			this.destFileName = destFileName;
		}

		
		public String getPartialDestFileName() {
			return partialDestFileName;
		}

		public void setPartialDestFileName(String partialDestFileName) {
			this.partialDestFileName = partialDestFileName;
		}

		public int getProgress() {
			return progress;
		}

		public void setProgress(int progress) {
			this.progress = progress;
		}	
		
	}
	
	/**
	 * Starts as an empty list, so a new model never returns null unless null is passed to
	 * setBillStates.
	 */
	private ArrayList<MvfBillState> billStates = new ArrayList<MvfBillState>();
	
	/**
	 * @return	All bills
	 */
	public ArrayList<MvfBillState> getBillStates() {
		// Returns the stored list itself, so changes made by the caller change this model.
		return billStates;
	}
	
	/**
	 * Set bills
	 * @param billStates 
	 */
	public void setBillStates(ArrayList<MvfBillState> billStates) {
		// Keeps the given list without copying it.
		this.billStates = billStates;
	}
}
