/*
 * Represents one itemized bill entry: several text fields, a numeric timestamp, and usage and net
 * amounts. Two methods derive values from the text: getDateValue turns the date string into a
 * Date, and getDurationWithMillisecond turns the duration string into minutes. Both build a new
 * SimpleDateFormat on each call and print parse failures instead of throwing them.
 */
package com.brasalio.sellanor.mvf.bill.api_model.itemized;

import com.brasalio.sellanor.business.model.core.McyBaseModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class MvfBillItemizedItemModelMcy extends McyBaseModel {
	
	private int index;
	private int type;
	private String connectionType;
	private String target;
	private String targetNumber;
	private String date;
	private String time;
	private String duration;
	private String volumeKb;
	private long dateTime;
	private float usage;
	private float net;

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public void setType(int type) {

		this.type = type;
	}

	public void setUsage(float byteValue) {

		usage = byteValue;
	}

	public String getConnectionType() {
		return connectionType;
	}

	public void setConnectionType(String connectionType) {
		this.connectionType = connectionType;
	}

	public String getTarget() {
		return target;
	}

	public void setTarget(String target) {
		this.target = target;
	}

	public String getTargetNumber() {
		return targetNumber;
	}

	public void setTargetNumber(String targetNumber) {
		this.targetNumber = targetNumber;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getDuration() {
		return duration;
	}

	public void setDuration(String duration) {
		this.duration = duration;
	}

	public String getVolumeKb() {
		return volumeKb;
	}

	public void setVolumeKb(String volumeKb) {
		this.volumeKb = volumeKb;
	}

	public float getNet() {
		return net;
	}

	public void setNet(float net) {
		this.net = net;
	}
	public long getDateTime() {
		return dateTime;
	}

	public void setDateTime(long dateTime) {
		this.dateTime = dateTime;
	}
	
	/**
	 * Parses date with the pattern dd.MM.yyyy only while dateTime is zero or negative, which
	 * includes the default 0. A ParseException is printed, and execution then falls through to
	 * return null.
	 */
	public Date getDateValue(){
		if(dateTime <= (long)0){
			try {
				SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy",Locale.ENGLISH);
				return sdf.parse(this.date);
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		
		return null;
	}
	
	// Duration in minutes; seconds are added as fractions of a minute
	public float getDurationWithMillisecond(){
		float durationByMilliseconds = 0;
		String inputTime = duration;
		if(inputTime!=null){
			try {
				// A value whose last colon sits at index 2 or earlier gets an hour part prepended,
				// so 02:30 becomes 00:02:30. The value 1:02:30 has its last colon at index 4 and
				// is parsed as is. Input with no colon, such as 5, gives -1, becomes 00:5, fails
				// to parse and yields 0.
				if (duration.lastIndexOf(":") <= 2) {
					inputTime = "00:" + duration;
				}

				SimpleDateFormat sdfSource = new SimpleDateFormat("HH:mm:ss",
						Locale.ENGLISH);

				Date date = sdfSource.parse(inputTime);
				// Calendar.getInstance uses the same default time zone as the parser, so the hour,
				// minute and second fields read back match the parsed text.
				Calendar calender = Calendar.getInstance();
				calender.setTime(date);
				// For example, 00:02:30 gives 0 * 60 + 2 + 30 / 60 = 2.5 minutes, and 01:02:30
				// gives 62.5 minutes.
				durationByMilliseconds += 60 * calender.get(Calendar.HOUR_OF_DAY);
				durationByMilliseconds += calender.get(Calendar.MINUTE);
				durationByMilliseconds += (float) calender.get(Calendar.SECOND)
						/ 60.0;
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		return durationByMilliseconds;
	}
}
