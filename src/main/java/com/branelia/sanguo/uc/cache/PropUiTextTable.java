/*
 * Maps UI text ids to strings from prop_ui_text.csv, each row an int id followed by a text.
 * getText and getCountLimit wrap the keyed lookup so that a failed lookup yields a default value
 * instead of an exception.
 */
package com.branelia.sanguo.uc.cache;

import com.branelia.sanguo.uc.battle.PropUiText;
import com.branelia.sanguo.uc.exception.GameException;
import com.branelia.sanguo.uc.util.CsvReader;

public final class PropUiTextTable extends BaseTable {
	
	@Override
	public Object toKey(Object item) {
		return ((PropUiText)item).getId();
	}

	@Override
	public Object parse(String line) {
		StringBuilder sb = new StringBuilder(line);
		PropUiText put = new PropUiText();
		
		put.setId(CsvReader.readInt(sb));
		put.setText(CsvReader.readString(sb));		
		return put;
	}

	@Override
	public String getFileName() {
		return "prop_ui_text.csv";
	}
	
	/**
	 * A failed lookup leaves the empty-string default in place.
	 */
	public String getText(int id){
	    String text = "";
		PropUiText put;
        try {
            put = (PropUiText)get(id);
            text = put.getText();
        } catch (GameException e) {
        }
        return text;
	}

	/**
	 * Returns 0 when entry 2069 is missing, empty or not a whole number: catching Exception also
	 * absorbs the NumberFormatException from Integer.valueOf. Example: text "15" gives 15, text
	 * "abc" gives 0.
	 */
	public int getCountLimit(){
		int count = 0;
		PropUiText put;
		try {
			// text entry 2069 holds the limit as a number
			put = (PropUiText)get(2069);
			String countStr = put.getText();
			if(CsvReader.isEmpty(countStr)){
				return 0;
			}
			count = Integer.valueOf(countStr);
		} catch (Exception e) {
		}
		return count;
	}
	
	
	
}
