/*
 * Keeps a record of 49 text fields, fills them through one setter per field, and on request joins
 * them into one comma-separated string that is handed to an entry of one of the numbered lists
 * held statically by ProjectState. Doubles, ints and booleans are stored in their Java string
 * forms, and several of the doubles first pass through SiFormatter.roundToPrefix. Four list
 * setters encode Body coordinates with '#' and '&' into slots 30 to 33. The slots, the target type
 * and the working buffers all live on the instance, so setters must run before sendToTarget for
 * their values to appear in the string it builds. The list that receives the string is chosen by
 * the type given to setTargetType, and the entry by the index passed to sendToTarget.
 */
package mellero.com.lite;

import java.util.ArrayList;

/**
 * Holds one record's fields as text, indexed by position. A slot's index equals its position in
 * the string that sendToTarget produces, so inserting or moving a field shifts every later
 * position in that string.
 */
public  class SlotState {

	  /**
	   * Copy of the string built by the most recent sendToTarget call that reached its end. It
	   * starts empty and is set whether or not a branch actually delivered the string.
	   */
	  private String lastSerialized  = "";

	  /**
	   * Working buffer for sendToTarget, emptied at the start of each call.
	   */
	  private String serialBuffer = "";
	  /**
	   * Working buffer shared by setItems30 through setItems33. Each of them empties it before
	   * encoding and copies it into its own slot at the end, so between calls it holds only the
	   * most recently encoded list.
	   */
	  private String listBuffer = "";

	  /**
	   * Chooses the destination list in sendToTarget. It stays -1 until setTargetType is called,
	   * and the dispatch reads this field rather than slots[26]. Both are written only by
	   * setTargetType, so they agree after that call, while a fresh object has -1 here and null in
	   * slot 26.
	   */
	  private int targetType = -1;

	  /**
	   * Forty-nine fields, indices 0 to 48, all stored as strings. Any index the constructor skips
	   * stays null until a setter writes it, and Java string concatenation turns that null into
	   * the four letters null when the record is joined.
	   */
	  private String[] slots = new String[49];

	  
	  /**
	   * Gives default text to most slots. Indices 9 to 12, 17, 18, 23 to 26, 37, 38, 44 and 45 are
	   * not touched here, so they start as null.
	   */
	  public SlotState() {
		 // Slots 0 to 8 receive their values from setValue0 through setValue8 and start as the
		 // text 0. A finite double stored by those setters always prints with a decimal point or
		 // an exponent, for example 0.0, so an unset slot is distinguishable from one set to zero.
		 slots[0] = "0";
		 slots[1] = "0";
		 slots[2] = "0";
		 slots[3] = "0";
		 slots[4] = "0";
		 slots[5] = "0";
		 slots[6] = "0";
		 slots[7] = "0";
		 slots[8] = "0";
		 // The flag slots 13 to 16 start as 0 rather than false. They serialize as 0 until
		 // setFlag13 to setFlag16 run, and as true or false afterwards.
		 slots[13] = "0";
		 slots[14] = "0";
		 slots[15] = "0";
		 slots[16] = "0";
		 // Slots 19 to 22 are written by setCount19 to setCount22 and default to -1.
		 slots[19] = "-1";
		 slots[20] = "-1";
		 slots[21] = "-1";
		 slots[22] = "-1";
		 // Slots 27 to 29 default to 0. Slots 27 and 28 later take rounded doubles from setValue27
		 // and setValue28, while slot 29 takes a boolean from setFlag29 and so becomes true or
		 // false once set.
		 slots[29] = "0";
		 slots[28] = "0";
		 slots[27] = "0";
		 
		 
		 // The four coordinate-list slots default to -1#&. This is a different shape from what
		 // setItems30 to setItems33 write for an empty list, so a parser of these fields sees two
		 // forms of "no entries", depending on whether a list setter has run.
		 slots[30] = "-1#&";
		 slots[31] = "-1#&";
		 slots[32] = "-1#&";
		 slots[33] = "-1#&";
		 
		 
		 // Slots 34 and 35 default to 0. setCount34 writes slot 34 as an integer, and setValue35
		 // writes slot 35 as an unrounded double.
		 slots[34] = "0";
		 slots[35] = "0";
		 
		 // Slot 36 and slots 39 to 43 also start at 0. They are replaced by the unrounded setters
		 // setValue36 and setValue39 to setValue43.
		 slots[36] = "0";
		 slots[39] = "0";
		 slots[40] = "0";
		 slots[41] = "0";
		 slots[42] = "0";
		 slots[43] = "0";
		 
		 // Slot 46 takes an unrounded double from setValue46, while slots 47 and 48 take integers
		 // from setCount47 and setCount48.
		 slots[46] = "0";
		 slots[47] = "0";
		 slots[48] = "0";
		  
	  }
	  	  
	  
	  /**
	   * Rounds the value through SiFormatter.roundToPrefix and stores the result in slot 0 as
	   * Double.toString text. That form uses plain digits with a decimal point for magnitudes from
	   * 0.001 up to, but not including, 10000000, and E notation outside that range. For example,
	   * 2.5 is stored as 2.5 while 12000000.0 is stored as 1.2E7.
	   */
	  public void setValue0(double value) {
		  
		  // Reassigning the parameter changes only the local copy; the caller's variable is
		  // untouched because a double is passed by value.
		  value = SiFormatter.roundToPrefix(value);
		  slots[0]  =  ""+value;
		  
	  }


	  /**
	   * Stores the integer's decimal text, replacing the -1 default; for example, a count of 12
	   * becomes the text 12 and a negative count keeps its minus sign.
	   */
	  public void setCount19(int count19) {
		  slots[19]  = ""+count19;
	  }

	  
	  // each entry is written as x#y#z#& ; an empty list becomes -1#-1#-1&
	  public void setItems30(ArrayList<Body> items30) {
		 
		  // The slot is emptied before any work starts. If the list is null (size() then throws
		  // NullPointerException) or a coordinate getter throws, the slot is left null, and a
		  // later sendToTarget writes null in that field instead of the previous list.
		  slots[30] = null;
		  
		  // Reset here because listBuffer is shared with the other list setters. Without it, the
		  // new entries would be appended after whatever list was encoded last.
		  listBuffer  = "";
		  
		  // Sizes 0 to 10 have a branch each and longer lists take the loop at the end. Entries
		  // are written in list order.
		  if (items30.size() == 0) {
			  // The empty marker ends in -1& with no '#' before the '&'. Every real entry ends in
			  // #&, so that final pair is what tells an empty list apart from a list holding one
			  // Body.
			  listBuffer  = "-1#" ;
			  listBuffer  += "-1#";
			  listBuffer  += "-1&";
		  }
		  
		  else if (items30.size() == 1) {
			  
				  // Each coordinate is converted by string concatenation, so its text is the
				  // standard Java string form for its type. A Body whose int coordinates are x 1,
				  // y 2 and z 3 yields 1#2#3#&.
				  listBuffer  += items30.get(0).getX()+"#";
				  listBuffer += items30.get(0).getY()+"#";
				  listBuffer += items30.get(0).getZ()+"#&";
			  
		  }
		  
		  else if (items30.size() == 2) {
			  
		  		// Entries are written back to back with no separator beyond the closing &. Two
		  		// Bodies at (1,2,3) and (4,5,6) therefore give 1#2#3#&4#5#6#&.
		  		listBuffer += items30.get(0).getX()+"#";
		  		listBuffer += items30.get(0).getY()+"#";
		  		listBuffer += items30.get(0).getZ()+"#&";

		  		listBuffer += items30.get(1).getX()+"#";
		  		listBuffer += items30.get(1).getY()+"#";
		  		listBuffer += items30.get(1).getZ()+"#&";
		
		  }
		  
		  else if (items30.size() == 3) {
			  
		  		// Each fixed-size branch writes exactly what the loop at the end would write for
		  		// the same list, starting at index 0. The branches differ only in how many entries
		  		// they spell out.
		  		listBuffer += items30.get(0).getX()+"#";
		  		listBuffer += items30.get(0).getY()+"#";
		  		listBuffer += items30.get(0).getZ()+"#&";

		  		listBuffer += items30.get(1).getX()+"#";
		  		listBuffer += items30.get(1).getY()+"#";
		  		listBuffer += items30.get(1).getZ()+"#&";
		  		

		  		listBuffer += items30.get(2).getX()+"#";
		  		listBuffer += items30.get(2).getY()+"#";
		  		listBuffer += items30.get(2).getZ()+"#&";
		
		  }
		  
		  else if (items30.size() == 4) {
			  
		  		// A change to the entry format has to be made in every one of these branches and
		  		// in the loop, and again in the three sibling methods. Otherwise lists of
		  		// different lengths, or different slots, would be encoded differently.
		  		listBuffer += items30.get(0).getX()+"#";
		  		listBuffer += items30.get(0).getY()+"#";
		  		listBuffer += items30.get(0).getZ()+"#&";

		  		listBuffer += items30.get(1).getX()+"#";
		  		listBuffer += items30.get(1).getY()+"#";
		  		listBuffer += items30.get(1).getZ()+"#&";

		  		listBuffer += items30.get(2).getX()+"#";
		  		listBuffer += items30.get(2).getY()+"#";
		  		listBuffer += items30.get(2).getZ()+"#&";

		  		listBuffer += items30.get(3).getX()+"#";
		  		listBuffer += items30.get(3).getY()+"#";
		  		listBuffer += items30.get(3).getZ()+"#&";
		
		  }
		  

		  else if (items30.size() == 5) {
			  
		  		listBuffer += items30.get(0).getX()+"#";
		  		listBuffer += items30.get(0).getY()+"#";
		  		listBuffer += items30.get(0).getZ()+"#&";

		  		listBuffer += items30.get(1).getX()+"#";
		  		listBuffer += items30.get(1).getY()+"#";
		  		listBuffer += items30.get(1).getZ()+"#&";

		  		listBuffer += items30.get(2).getX()+"#";
		  		listBuffer += items30.get(2).getY()+"#";
		  		listBuffer += items30.get(2).getZ()+"#&";

		  		listBuffer += items30.get(3).getX()+"#";
		  		listBuffer += items30.get(3).getY()+"#";
		  		listBuffer += items30.get(3).getZ()+"#&";

		  		listBuffer += items30.get(4).getX()+"#";
		  		listBuffer += items30.get(4).getY()+"#";
		  		listBuffer += items30.get(4).getZ()+"#&";

		
		  }
		  

		  else if (items30.size() == 6) {
			  
		  		listBuffer += items30.get(0).getX()+"#";
		  		listBuffer += items30.get(0).getY()+"#";
		  		listBuffer += items30.get(0).getZ()+"#&";

		  		listBuffer += items30.get(1).getX()+"#";
		  		listBuffer += items30.get(1).getY()+"#";
		  		listBuffer += items30.get(1).getZ()+"#&";

		  		listBuffer += items30.get(2).getX()+"#";
		  		listBuffer += items30.get(2).getY()+"#";
		  		listBuffer += items30.get(2).getZ()+"#&";

		  		listBuffer += items30.get(3).getX()+"#";
		  		listBuffer += items30.get(3).getY()+"#";
		  		listBuffer += items30.get(3).getZ()+"#&";

		  		listBuffer += items30.get(4).getX()+"#";
		  		listBuffer += items30.get(4).getY()+"#";
		  		listBuffer += items30.get(4).getZ()+"#&";

		  		listBuffer += items30.get(5).getX()+"#";
		  		listBuffer += items30.get(5).getY()+"#";
		  		listBuffer += items30.get(5).getZ()+"#&";

		
		  }
		  

		  else if (items30.size() == 7) {
			  
		  		listBuffer += items30.get(0).getX()+"#";
		  		listBuffer += items30.get(0).getY()+"#";
		  		listBuffer += items30.get(0).getZ()+"#&";

		  		listBuffer += items30.get(1).getX()+"#";
		  		listBuffer += items30.get(1).getY()+"#";
		  		listBuffer += items30.get(1).getZ()+"#&";

		  		listBuffer += items30.get(2).getX()+"#";
		  		listBuffer += items30.get(2).getY()+"#";
		  		listBuffer += items30.get(2).getZ()+"#&";

		  		listBuffer += items30.get(3).getX()+"#";
		  		listBuffer += items30.get(3).getY()+"#";
		  		listBuffer += items30.get(3).getZ()+"#&";

		  		listBuffer += items30.get(4).getX()+"#";
		  		listBuffer += items30.get(4).getY()+"#";
		  		listBuffer += items30.get(4).getZ()+"#&";

		  		listBuffer += items30.get(5).getX()+"#";
		  		listBuffer += items30.get(5).getY()+"#";
		  		listBuffer += items30.get(5).getZ()+"#&";

		  		listBuffer += items30.get(6).getX()+"#";
		  		listBuffer += items30.get(6).getY()+"#";
		  		listBuffer += items30.get(6).getZ()+"#&";
		
		  }
		  

		  else if (items30.size() == 8) {
			  
		  		listBuffer += items30.get(0).getX()+"#";
		  		listBuffer += items30.get(0).getY()+"#";
		  		listBuffer += items30.get(0).getZ()+"#&";

		  		listBuffer += items30.get(1).getX()+"#";
		  		listBuffer += items30.get(1).getY()+"#";
		  		listBuffer += items30.get(1).getZ()+"#&";

		  		listBuffer += items30.get(2).getX()+"#";
		  		listBuffer += items30.get(2).getY()+"#";
		  		listBuffer += items30.get(2).getZ()+"#&";

		  		listBuffer += items30.get(3).getX()+"#";
		  		listBuffer += items30.get(3).getY()+"#";
		  		listBuffer += items30.get(3).getZ()+"#&";

		  		listBuffer += items30.get(4).getX()+"#";
		  		listBuffer += items30.get(4).getY()+"#";
		  		listBuffer += items30.get(4).getZ()+"#&";

		  		listBuffer += items30.get(5).getX()+"#";
		  		listBuffer += items30.get(5).getY()+"#";
		  		listBuffer += items30.get(5).getZ()+"#&";

		  		listBuffer += items30.get(6).getX()+"#";
		  		listBuffer += items30.get(6).getY()+"#";
		  		listBuffer += items30.get(6).getZ()+"#&";

		  		listBuffer += items30.get(7).getX()+"#";
		  		listBuffer += items30.get(7).getY()+"#";
		  		listBuffer += items30.get(7).getZ()+"#&";
		
		  }
		  

		  else if (items30.size() == 9) {
			  
		  		listBuffer += items30.get(0).getX()+"#";
		  		listBuffer += items30.get(0).getY()+"#";
		  		listBuffer += items30.get(0).getZ()+"#&";

		  		listBuffer += items30.get(1).getX()+"#";
		  		listBuffer += items30.get(1).getY()+"#";
		  		listBuffer += items30.get(1).getZ()+"#&";

		  		listBuffer += items30.get(2).getX()+"#";
		  		listBuffer += items30.get(2).getY()+"#";
		  		listBuffer += items30.get(2).getZ()+"#&";

		  		listBuffer += items30.get(3).getX()+"#";
		  		listBuffer += items30.get(3).getY()+"#";
		  		listBuffer += items30.get(3).getZ()+"#&";

		  		listBuffer += items30.get(4).getX()+"#";
		  		listBuffer += items30.get(4).getY()+"#";
		  		listBuffer += items30.get(4).getZ()+"#&";

		  		listBuffer += items30.get(5).getX()+"#";
		  		listBuffer += items30.get(5).getY()+"#";
		  		listBuffer += items30.get(5).getZ()+"#&";

		  		listBuffer += items30.get(6).getX()+"#";
		  		listBuffer += items30.get(6).getY()+"#";
		  		listBuffer += items30.get(6).getZ()+"#&";

		  		listBuffer += items30.get(7).getX()+"#";
		  		listBuffer += items30.get(7).getY()+"#";
		  		listBuffer += items30.get(7).getZ()+"#&";

		  		listBuffer += items30.get(8).getX()+"#";
		  		listBuffer += items30.get(8).getY()+"#";
		  		listBuffer += items30.get(8).getZ()+"#&";
		
		  }
		  

		  else if (items30.size() == 10) {
			  
		  		// With ten entries the text holds thirty values, each followed by '#', plus ten
		  		// '&' characters. For any non-empty list, counting the '&' characters gives the
		  		// number of Bodies.
		  		listBuffer += items30.get(0).getX()+"#";
		  		listBuffer += items30.get(0).getY()+"#";
		  		listBuffer += items30.get(0).getZ()+"#&";

		  		listBuffer += items30.get(1).getX()+"#";
		  		listBuffer += items30.get(1).getY()+"#";
		  		listBuffer += items30.get(1).getZ()+"#&";

		  		listBuffer += items30.get(2).getX()+"#";
		  		listBuffer += items30.get(2).getY()+"#";
		  		listBuffer += items30.get(2).getZ()+"#&";

		  		listBuffer += items30.get(3).getX()+"#";
		  		listBuffer += items30.get(3).getY()+"#";
		  		listBuffer += items30.get(3).getZ()+"#&";

		  		listBuffer += items30.get(4).getX()+"#";
		  		listBuffer += items30.get(4).getY()+"#";
		  		listBuffer += items30.get(4).getZ()+"#&";

		  		listBuffer += items30.get(5).getX()+"#";
		  		listBuffer += items30.get(5).getY()+"#";
		  		listBuffer += items30.get(5).getZ()+"#&";

		  		listBuffer += items30.get(6).getX()+"#";
		  		listBuffer += items30.get(6).getY()+"#";
		  		listBuffer += items30.get(6).getZ()+"#&";

		  		listBuffer += items30.get(7).getX()+"#";
		  		listBuffer += items30.get(7).getY()+"#";
		  		listBuffer += items30.get(7).getZ()+"#&";

		  		listBuffer += items30.get(8).getX()+"#";
		  		listBuffer += items30.get(8).getY()+"#";
		  		listBuffer += items30.get(8).getZ()+"#&";

		  		listBuffer += items30.get(9).getX()+"#";
		  		listBuffer += items30.get(9).getY()+"#";
		  		listBuffer += items30.get(9).getZ()+"#&";
		
		  }
		  else {
		  	// Lists longer than ten take this loop. The enhanced for walks an ArrayList in index
		  	// order, so the result matches the fixed branches entry for entry.
		  	for (Body item : items30) {
		  		listBuffer += item.getX()+"#";
		  		listBuffer += item.getY()+"#";
		  		listBuffer += item.getZ()+"#&";
		  	}
		  }
		  
		  // The finished text is stored only after encoding completes, which is why the slot reads
		  // null while the list is being built and after a failure.
		  slots[30]  = listBuffer;
	   	  
	  }
	  
	  
	  /**
	   * Stores the Boolean text, true or false, replacing the 0 default of slot 13.
	   */
	  public void setFlag13(boolean isChecked) {
		  
		  slots[13]  = ""+isChecked;
		  
	  }

  
  /**
   * Uses the same rounding and Double.toString conversion as setValue0, but writes slot 1.
   */
  public void setValue1(double value) {
	  
	  value = SiFormatter.roundToPrefix(value);
	  slots[1]  =  ""+value;
	  
  }
  
  
  /**
   * Integer text for slot 20, replacing its -1 default.
   */
  public void setCount20(int count) {
	  
	  slots[20]  = ""+count;	  
  }
  

  /**
   * This uses the same encoding as setItems30 but writes slot 31. Lists of any length are
   * written, an empty list gives -1#-1#-1&, and the slot is cleared to null before building.
   */
  public void setItems31(ArrayList<Body> items31) {
	  
	  slots[31] = null;
	  // This is the same shared-buffer reset as in setItems30, and this setter relies on it in the
	  // same way.
	  listBuffer  = "";
	  
	
	  if (items31.size() == 0) {
		  listBuffer  = "-1#" ;
		  listBuffer  += "-1#";
		  listBuffer  += "-1&";
	  }
	  
	  else if (items31.size() == 1) {
		  
			  listBuffer  += items31.get(0).getX()+"#";
			  listBuffer += items31.get(0).getY()+"#";
			  listBuffer += items31.get(0).getZ()+"#&";
		  
	  }
	  
	  else if (items31.size() == 2) {
		  
	  		listBuffer += items31.get(0).getX()+"#";
	  		listBuffer += items31.get(0).getY()+"#";
	  		listBuffer += items31.get(0).getZ()+"#&";

	  		listBuffer += items31.get(1).getX()+"#";
	  		listBuffer += items31.get(1).getY()+"#";
	  		listBuffer += items31.get(1).getZ()+"#&";
	
	  }
	  
	  else if (items31.size() == 3) {
		  
	  		listBuffer += items31.get(0).getX()+"#";
	  		listBuffer += items31.get(0).getY()+"#";
	  		listBuffer += items31.get(0).getZ()+"#&";

	  		listBuffer += items31.get(1).getX()+"#";
	  		listBuffer += items31.get(1).getY()+"#";
	  		listBuffer += items31.get(1).getZ()+"#&";
	  		

	  		listBuffer += items31.get(2).getX()+"#";
	  		listBuffer += items31.get(2).getY()+"#";
	  		listBuffer += items31.get(2).getZ()+"#&";
	
	  }
	  
	  else if (items31.size() == 4) {
		  
	  		listBuffer += items31.get(0).getX()+"#";
	  		listBuffer += items31.get(0).getY()+"#";
	  		listBuffer += items31.get(0).getZ()+"#&";

	  		listBuffer += items31.get(1).getX()+"#";
	  		listBuffer += items31.get(1).getY()+"#";
	  		listBuffer += items31.get(1).getZ()+"#&";

	  		listBuffer += items31.get(2).getX()+"#";
	  		listBuffer += items31.get(2).getY()+"#";
	  		listBuffer += items31.get(2).getZ()+"#&";

	  		listBuffer += items31.get(3).getX()+"#";
	  		listBuffer += items31.get(3).getY()+"#";
	  		listBuffer += items31.get(3).getZ()+"#&";
	
	  }
	  

	  else if (items31.size() == 5) {
		  
	  		listBuffer += items31.get(0).getX()+"#";
	  		listBuffer += items31.get(0).getY()+"#";
	  		listBuffer += items31.get(0).getZ()+"#&";

	  		listBuffer += items31.get(1).getX()+"#";
	  		listBuffer += items31.get(1).getY()+"#";
	  		listBuffer += items31.get(1).getZ()+"#&";

	  		listBuffer += items31.get(2).getX()+"#";
	  		listBuffer += items31.get(2).getY()+"#";
	  		listBuffer += items31.get(2).getZ()+"#&";

	  		listBuffer += items31.get(3).getX()+"#";
	  		listBuffer += items31.get(3).getY()+"#";
	  		listBuffer += items31.get(3).getZ()+"#&";

	  		listBuffer += items31.get(4).getX()+"#";
	  		listBuffer += items31.get(4).getY()+"#";
	  		listBuffer += items31.get(4).getZ()+"#&";

	
	  }
	  

	  else if (items31.size() == 6) {
		  
	  		listBuffer += items31.get(0).getX()+"#";
	  		listBuffer += items31.get(0).getY()+"#";
	  		listBuffer += items31.get(0).getZ()+"#&";

	  		listBuffer += items31.get(1).getX()+"#";
	  		listBuffer += items31.get(1).getY()+"#";
	  		listBuffer += items31.get(1).getZ()+"#&";

	  		listBuffer += items31.get(2).getX()+"#";
	  		listBuffer += items31.get(2).getY()+"#";
	  		listBuffer += items31.get(2).getZ()+"#&";

	  		listBuffer += items31.get(3).getX()+"#";
	  		listBuffer += items31.get(3).getY()+"#";
	  		listBuffer += items31.get(3).getZ()+"#&";

	  		listBuffer += items31.get(4).getX()+"#";
	  		listBuffer += items31.get(4).getY()+"#";
	  		listBuffer += items31.get(4).getZ()+"#&";

	  		listBuffer += items31.get(5).getX()+"#";
	  		listBuffer += items31.get(5).getY()+"#";
	  		listBuffer += items31.get(5).getZ()+"#&";

	
	  }
	  

	  else if (items31.size() == 7) {
		  
	  		listBuffer += items31.get(0).getX()+"#";
	  		listBuffer += items31.get(0).getY()+"#";
	  		listBuffer += items31.get(0).getZ()+"#&";

	  		listBuffer += items31.get(1).getX()+"#";
	  		listBuffer += items31.get(1).getY()+"#";
	  		listBuffer += items31.get(1).getZ()+"#&";

	  		listBuffer += items31.get(2).getX()+"#";
	  		listBuffer += items31.get(2).getY()+"#";
	  		listBuffer += items31.get(2).getZ()+"#&";

	  		listBuffer += items31.get(3).getX()+"#";
	  		listBuffer += items31.get(3).getY()+"#";
	  		listBuffer += items31.get(3).getZ()+"#&";

	  		listBuffer += items31.get(4).getX()+"#";
	  		listBuffer += items31.get(4).getY()+"#";
	  		listBuffer += items31.get(4).getZ()+"#&";

	  		listBuffer += items31.get(5).getX()+"#";
	  		listBuffer += items31.get(5).getY()+"#";
	  		listBuffer += items31.get(5).getZ()+"#&";

	  		listBuffer += items31.get(6).getX()+"#";
	  		listBuffer += items31.get(6).getY()+"#";
	  		listBuffer += items31.get(6).getZ()+"#&";
	
	  }
	  

	  else if (items31.size() == 8) {
		  
	  		listBuffer += items31.get(0).getX()+"#";
	  		listBuffer += items31.get(0).getY()+"#";
	  		listBuffer += items31.get(0).getZ()+"#&";

	  		listBuffer += items31.get(1).getX()+"#";
	  		listBuffer += items31.get(1).getY()+"#";
	  		listBuffer += items31.get(1).getZ()+"#&";

	  		listBuffer += items31.get(2).getX()+"#";
	  		listBuffer += items31.get(2).getY()+"#";
	  		listBuffer += items31.get(2).getZ()+"#&";

	  		listBuffer += items31.get(3).getX()+"#";
	  		listBuffer += items31.get(3).getY()+"#";
	  		listBuffer += items31.get(3).getZ()+"#&";

	  		listBuffer += items31.get(4).getX()+"#";
	  		listBuffer += items31.get(4).getY()+"#";
	  		listBuffer += items31.get(4).getZ()+"#&";

	  		listBuffer += items31.get(5).getX()+"#";
	  		listBuffer += items31.get(5).getY()+"#";
	  		listBuffer += items31.get(5).getZ()+"#&";

	  		listBuffer += items31.get(6).getX()+"#";
	  		listBuffer += items31.get(6).getY()+"#";
	  		listBuffer += items31.get(6).getZ()+"#&";

	  		listBuffer += items31.get(7).getX()+"#";
	  		listBuffer += items31.get(7).getY()+"#";
	  		listBuffer += items31.get(7).getZ()+"#&";
	
	  }
	  

	  else if (items31.size() == 9) {
		  
	  		listBuffer += items31.get(0).getX()+"#";
	  		listBuffer += items31.get(0).getY()+"#";
	  		listBuffer += items31.get(0).getZ()+"#&";

	  		listBuffer += items31.get(1).getX()+"#";
	  		listBuffer += items31.get(1).getY()+"#";
	  		listBuffer += items31.get(1).getZ()+"#&";

	  		listBuffer += items31.get(2).getX()+"#";
	  		listBuffer += items31.get(2).getY()+"#";
	  		listBuffer += items31.get(2).getZ()+"#&";

	  		listBuffer += items31.get(3).getX()+"#";
	  		listBuffer += items31.get(3).getY()+"#";
	  		listBuffer += items31.get(3).getZ()+"#&";

	  		listBuffer += items31.get(4).getX()+"#";
	  		listBuffer += items31.get(4).getY()+"#";
	  		listBuffer += items31.get(4).getZ()+"#&";

	  		listBuffer += items31.get(5).getX()+"#";
	  		listBuffer += items31.get(5).getY()+"#";
	  		listBuffer += items31.get(5).getZ()+"#&";

	  		listBuffer += items31.get(6).getX()+"#";
	  		listBuffer += items31.get(6).getY()+"#";
	  		listBuffer += items31.get(6).getZ()+"#&";

	  		listBuffer += items31.get(7).getX()+"#";
	  		listBuffer += items31.get(7).getY()+"#";
	  		listBuffer += items31.get(7).getZ()+"#&";

	  		listBuffer += items31.get(8).getX()+"#";
	  		listBuffer += items31.get(8).getY()+"#";
	  		listBuffer += items31.get(8).getZ()+"#&";
	
	  }
	  

	  else if (items31.size() == 10) {
		  
	  		listBuffer += items31.get(0).getX()+"#";
	  		listBuffer += items31.get(0).getY()+"#";
	  		listBuffer += items31.get(0).getZ()+"#&";

	  		listBuffer += items31.get(1).getX()+"#";
	  		listBuffer += items31.get(1).getY()+"#";
	  		listBuffer += items31.get(1).getZ()+"#&";

	  		listBuffer += items31.get(2).getX()+"#";
	  		listBuffer += items31.get(2).getY()+"#";
	  		listBuffer += items31.get(2).getZ()+"#&";

	  		listBuffer += items31.get(3).getX()+"#";
	  		listBuffer += items31.get(3).getY()+"#";
	  		listBuffer += items31.get(3).getZ()+"#&";

	  		listBuffer += items31.get(4).getX()+"#";
	  		listBuffer += items31.get(4).getY()+"#";
	  		listBuffer += items31.get(4).getZ()+"#&";

	  		listBuffer += items31.get(5).getX()+"#";
	  		listBuffer += items31.get(5).getY()+"#";
	  		listBuffer += items31.get(5).getZ()+"#&";

	  		listBuffer += items31.get(6).getX()+"#";
	  		listBuffer += items31.get(6).getY()+"#";
	  		listBuffer += items31.get(6).getZ()+"#&";

	  		listBuffer += items31.get(7).getX()+"#";
	  		listBuffer += items31.get(7).getY()+"#";
	  		listBuffer += items31.get(7).getZ()+"#&";

	  		listBuffer += items31.get(8).getX()+"#";
	  		listBuffer += items31.get(8).getY()+"#";
	  		listBuffer += items31.get(8).getZ()+"#&";

	  		listBuffer += items31.get(9).getX()+"#";
	  		listBuffer += items31.get(9).getY()+"#";
	  		listBuffer += items31.get(9).getZ()+"#&";
	
	  }
	  else {
	  	// Lists longer than ten land here, and the loop produces the same entry layout as the
	  	// spelled-out branches above.
	  	for (Body item : items31) {
	  		listBuffer += item.getX()+"#";
	  		listBuffer += item.getY()+"#";
	  		listBuffer += item.getZ()+"#&";
	  	}
	  }
	  
	  // Slot 31 is filled only once the whole list has been encoded.
	  slots[31]  = listBuffer;
   	  
  }


  /**
   * Boolean text for slot 14.
   */
  public void setFlag14(boolean isChecked) {
	  
	  slots[14]  = ""+isChecked;
	  
  }
  
  
  /**
   * Rounded double for slot 3, converted as in setValue0.
   */
  public void setValue3(double value) {
	  
	  value = SiFormatter.roundToPrefix(value);
	  slots[3]  =  ""+value;
	  
  }
  
  
  /**
   * Integer text for slot 21, replacing its -1 default.
   */
  public void setCount21(int count) {
	  
	  slots[21]  = ""+count;	  
  }


  /**
   * This uses the same encoding as setItems30 but writes slot 32. Lists of any length are
   * written, an empty list gives -1#-1#-1&, and the slot is cleared to null before building.
   */
  public void setItems32(ArrayList<Body> items32) {
	  
	  slots[32] = null;
	  listBuffer  = "";
	  
	
	  if (items32.size() == 0) {
		  listBuffer  = "-1#" ;
		  listBuffer  += "-1#";
		  listBuffer  += "-1&";
	  }
	  
	  else if (items32.size() == 1) {
		  
			  // A single Body yields one x#y#z#& group; the empty case above is the only path that
			  // writes the -1 marker.
			  listBuffer  += items32.get(0).getX()+"#";
			  listBuffer += items32.get(0).getY()+"#";
			  listBuffer += items32.get(0).getZ()+"#&";
		  
	  }
	  
	  else if (items32.size() == 2) {
		  
	  		listBuffer += items32.get(0).getX()+"#";
	  		listBuffer += items32.get(0).getY()+"#";
	  		listBuffer += items32.get(0).getZ()+"#&";

	  		listBuffer += items32.get(1).getX()+"#";
	  		listBuffer += items32.get(1).getY()+"#";
	  		listBuffer += items32.get(1).getZ()+"#&";
	
	  }
	  
	  else if (items32.size() == 3) {
		  
	  		listBuffer += items32.get(0).getX()+"#";
	  		listBuffer += items32.get(0).getY()+"#";
	  		listBuffer += items32.get(0).getZ()+"#&";

	  		listBuffer += items32.get(1).getX()+"#";
	  		listBuffer += items32.get(1).getY()+"#";
	  		listBuffer += items32.get(1).getZ()+"#&";
	  		

	  		listBuffer += items32.get(2).getX()+"#";
	  		listBuffer += items32.get(2).getY()+"#";
	  		listBuffer += items32.get(2).getZ()+"#&";
	
	  }
	  
	  else if (items32.size() == 4) {
		  
	  		listBuffer += items32.get(0).getX()+"#";
	  		listBuffer += items32.get(0).getY()+"#";
	  		listBuffer += items32.get(0).getZ()+"#&";

	  		listBuffer += items32.get(1).getX()+"#";
	  		listBuffer += items32.get(1).getY()+"#";
	  		listBuffer += items32.get(1).getZ()+"#&";

	  		listBuffer += items32.get(2).getX()+"#";
	  		listBuffer += items32.get(2).getY()+"#";
	  		listBuffer += items32.get(2).getZ()+"#&";

	  		listBuffer += items32.get(3).getX()+"#";
	  		listBuffer += items32.get(3).getY()+"#";
	  		listBuffer += items32.get(3).getZ()+"#&";
	
	  }
	  

	  else if (items32.size() == 5) {
		  
	  		listBuffer += items32.get(0).getX()+"#";
	  		listBuffer += items32.get(0).getY()+"#";
	  		listBuffer += items32.get(0).getZ()+"#&";

	  		listBuffer += items32.get(1).getX()+"#";
	  		listBuffer += items32.get(1).getY()+"#";
	  		listBuffer += items32.get(1).getZ()+"#&";

	  		listBuffer += items32.get(2).getX()+"#";
	  		listBuffer += items32.get(2).getY()+"#";
	  		listBuffer += items32.get(2).getZ()+"#&";

	  		listBuffer += items32.get(3).getX()+"#";
	  		listBuffer += items32.get(3).getY()+"#";
	  		listBuffer += items32.get(3).getZ()+"#&";

	  		listBuffer += items32.get(4).getX()+"#";
	  		listBuffer += items32.get(4).getY()+"#";
	  		listBuffer += items32.get(4).getZ()+"#&";

	
	  }
	  

	  else if (items32.size() == 6) {
		  
	  		listBuffer += items32.get(0).getX()+"#";
	  		listBuffer += items32.get(0).getY()+"#";
	  		listBuffer += items32.get(0).getZ()+"#&";

	  		listBuffer += items32.get(1).getX()+"#";
	  		listBuffer += items32.get(1).getY()+"#";
	  		listBuffer += items32.get(1).getZ()+"#&";

	  		listBuffer += items32.get(2).getX()+"#";
	  		listBuffer += items32.get(2).getY()+"#";
	  		listBuffer += items32.get(2).getZ()+"#&";

	  		listBuffer += items32.get(3).getX()+"#";
	  		listBuffer += items32.get(3).getY()+"#";
	  		listBuffer += items32.get(3).getZ()+"#&";

	  		listBuffer += items32.get(4).getX()+"#";
	  		listBuffer += items32.get(4).getY()+"#";
	  		listBuffer += items32.get(4).getZ()+"#&";

	  		listBuffer += items32.get(5).getX()+"#";
	  		listBuffer += items32.get(5).getY()+"#";
	  		listBuffer += items32.get(5).getZ()+"#&";

	
	  }
	  

	  else if (items32.size() == 7) {
		  
	  		listBuffer += items32.get(0).getX()+"#";
	  		listBuffer += items32.get(0).getY()+"#";
	  		listBuffer += items32.get(0).getZ()+"#&";

	  		listBuffer += items32.get(1).getX()+"#";
	  		listBuffer += items32.get(1).getY()+"#";
	  		listBuffer += items32.get(1).getZ()+"#&";

	  		listBuffer += items32.get(2).getX()+"#";
	  		listBuffer += items32.get(2).getY()+"#";
	  		listBuffer += items32.get(2).getZ()+"#&";

	  		listBuffer += items32.get(3).getX()+"#";
	  		listBuffer += items32.get(3).getY()+"#";
	  		listBuffer += items32.get(3).getZ()+"#&";

	  		listBuffer += items32.get(4).getX()+"#";
	  		listBuffer += items32.get(4).getY()+"#";
	  		listBuffer += items32.get(4).getZ()+"#&";

	  		listBuffer += items32.get(5).getX()+"#";
	  		listBuffer += items32.get(5).getY()+"#";
	  		listBuffer += items32.get(5).getZ()+"#&";

	  		listBuffer += items32.get(6).getX()+"#";
	  		listBuffer += items32.get(6).getY()+"#";
	  		listBuffer += items32.get(6).getZ()+"#&";
	
	  }
	  

	  else if (items32.size() == 8) {
		  
	  		listBuffer += items32.get(0).getX()+"#";
	  		listBuffer += items32.get(0).getY()+"#";
	  		listBuffer += items32.get(0).getZ()+"#&";

	  		listBuffer += items32.get(1).getX()+"#";
	  		listBuffer += items32.get(1).getY()+"#";
	  		listBuffer += items32.get(1).getZ()+"#&";

	  		listBuffer += items32.get(2).getX()+"#";
	  		listBuffer += items32.get(2).getY()+"#";
	  		listBuffer += items32.get(2).getZ()+"#&";

	  		listBuffer += items32.get(3).getX()+"#";
	  		listBuffer += items32.get(3).getY()+"#";
	  		listBuffer += items32.get(3).getZ()+"#&";

	  		listBuffer += items32.get(4).getX()+"#";
	  		listBuffer += items32.get(4).getY()+"#";
	  		listBuffer += items32.get(4).getZ()+"#&";

	  		listBuffer += items32.get(5).getX()+"#";
	  		listBuffer += items32.get(5).getY()+"#";
	  		listBuffer += items32.get(5).getZ()+"#&";

	  		listBuffer += items32.get(6).getX()+"#";
	  		listBuffer += items32.get(6).getY()+"#";
	  		listBuffer += items32.get(6).getZ()+"#&";

	  		listBuffer += items32.get(7).getX()+"#";
	  		listBuffer += items32.get(7).getY()+"#";
	  		listBuffer += items32.get(7).getZ()+"#&";
	
	  }
	  

	  else if (items32.size() == 9) {
		  
	  		listBuffer += items32.get(0).getX()+"#";
	  		listBuffer += items32.get(0).getY()+"#";
	  		listBuffer += items32.get(0).getZ()+"#&";

	  		listBuffer += items32.get(1).getX()+"#";
	  		listBuffer += items32.get(1).getY()+"#";
	  		listBuffer += items32.get(1).getZ()+"#&";

	  		listBuffer += items32.get(2).getX()+"#";
	  		listBuffer += items32.get(2).getY()+"#";
	  		listBuffer += items32.get(2).getZ()+"#&";

	  		listBuffer += items32.get(3).getX()+"#";
	  		listBuffer += items32.get(3).getY()+"#";
	  		listBuffer += items32.get(3).getZ()+"#&";

	  		listBuffer += items32.get(4).getX()+"#";
	  		listBuffer += items32.get(4).getY()+"#";
	  		listBuffer += items32.get(4).getZ()+"#&";

	  		listBuffer += items32.get(5).getX()+"#";
	  		listBuffer += items32.get(5).getY()+"#";
	  		listBuffer += items32.get(5).getZ()+"#&";

	  		listBuffer += items32.get(6).getX()+"#";
	  		listBuffer += items32.get(6).getY()+"#";
	  		listBuffer += items32.get(6).getZ()+"#&";

	  		listBuffer += items32.get(7).getX()+"#";
	  		listBuffer += items32.get(7).getY()+"#";
	  		listBuffer += items32.get(7).getZ()+"#&";

	  		listBuffer += items32.get(8).getX()+"#";
	  		listBuffer += items32.get(8).getY()+"#";
	  		listBuffer += items32.get(8).getZ()+"#&";
	
	  }
	  

	  else if (items32.size() == 10) {
		  
	  		listBuffer += items32.get(0).getX()+"#";
	  		listBuffer += items32.get(0).getY()+"#";
	  		listBuffer += items32.get(0).getZ()+"#&";

	  		listBuffer += items32.get(1).getX()+"#";
	  		listBuffer += items32.get(1).getY()+"#";
	  		listBuffer += items32.get(1).getZ()+"#&";

	  		listBuffer += items32.get(2).getX()+"#";
	  		listBuffer += items32.get(2).getY()+"#";
	  		listBuffer += items32.get(2).getZ()+"#&";

	  		listBuffer += items32.get(3).getX()+"#";
	  		listBuffer += items32.get(3).getY()+"#";
	  		listBuffer += items32.get(3).getZ()+"#&";

	  		listBuffer += items32.get(4).getX()+"#";
	  		listBuffer += items32.get(4).getY()+"#";
	  		listBuffer += items32.get(4).getZ()+"#&";

	  		listBuffer += items32.get(5).getX()+"#";
	  		listBuffer += items32.get(5).getY()+"#";
	  		listBuffer += items32.get(5).getZ()+"#&";

	  		listBuffer += items32.get(6).getX()+"#";
	  		listBuffer += items32.get(6).getY()+"#";
	  		listBuffer += items32.get(6).getZ()+"#&";

	  		listBuffer += items32.get(7).getX()+"#";
	  		listBuffer += items32.get(7).getY()+"#";
	  		listBuffer += items32.get(7).getZ()+"#&";

	  		listBuffer += items32.get(8).getX()+"#";
	  		listBuffer += items32.get(8).getY()+"#";
	  		listBuffer += items32.get(8).getZ()+"#&";

	  		listBuffer += items32.get(9).getX()+"#";
	  		listBuffer += items32.get(9).getY()+"#";
	  		listBuffer += items32.get(9).getZ()+"#&";
	
	  }
	  else {
	  	// Any list with more than ten Bodies is encoded here, in list order.
	  	for (Body item : items32) {
	  		listBuffer += item.getX()+"#";
	  		listBuffer += item.getY()+"#";
	  		listBuffer += item.getZ()+"#&";
	  	}
	  }
	  
	  // Storing slot 32 happens last, after the shared buffer holds the complete encoding.
	  slots[32]  = listBuffer;
	  
  }
  
  
  /**
   * Boolean text for slot 15.
   */
  public void setFlag15(boolean isChecked) {
	  
	  slots[15]  = ""+isChecked;
	  
  }


  /**
   * Rounded double for slot 5, converted as in setValue0.
   */
  public void setValue5(double value) {
	  
	  value = SiFormatter.roundToPrefix(value);
	  slots[5]  =  ""+value;
	  
  }
  
  
  /**
   * Integer text for slot 22, replacing its -1 default.
   */
  public void setCount22(int count) {
	  
	  slots[22]  = ""+count;	  
	  
  }


  /**
   * This uses the same encoding as setItems30 but writes slot 33. Lists of any length are
   * written, an empty list gives -1#-1#-1&, and the slot is cleared to null before building.
   */
  public void setItems33(ArrayList<Body> items33) {
	  
	  slots[33] = null;
	  
	  listBuffer  = "";
	  
	
	  if (items33.size() == 0) {
		  listBuffer  = "-1#" ;
		  listBuffer  += "-1#";
		  listBuffer  += "-1&";
	  }
	  
	  else if (items33.size() == 1) {
		  
			  // One Body gives one three-value group ending in #&.
			  listBuffer  += items33.get(0).getX()+"#";
			  listBuffer += items33.get(0).getY()+"#";
			  listBuffer += items33.get(0).getZ()+"#&";
		  
	  }
	  
	  else if (items33.size() == 2) {
		  
	  		listBuffer += items33.get(0).getX()+"#";
	  		listBuffer += items33.get(0).getY()+"#";
	  		listBuffer += items33.get(0).getZ()+"#&";

	  		listBuffer += items33.get(1).getX()+"#";
	  		listBuffer += items33.get(1).getY()+"#";
	  		listBuffer += items33.get(1).getZ()+"#&";
	
	  }
	  
	  else if (items33.size() == 3) {
		  
	  		listBuffer += items33.get(0).getX()+"#";
	  		listBuffer += items33.get(0).getY()+"#";
	  		listBuffer += items33.get(0).getZ()+"#&";

	  		listBuffer += items33.get(1).getX()+"#";
	  		listBuffer += items33.get(1).getY()+"#";
	  		listBuffer += items33.get(1).getZ()+"#&";
	  		

	  		listBuffer += items33.get(2).getX()+"#";
	  		listBuffer += items33.get(2).getY()+"#";
	  		listBuffer += items33.get(2).getZ()+"#&";
	
	  }
	  
	  else if (items33.size() == 4) {
		  
	  		listBuffer += items33.get(0).getX()+"#";
	  		listBuffer += items33.get(0).getY()+"#";
	  		listBuffer += items33.get(0).getZ()+"#&";

	  		listBuffer += items33.get(1).getX()+"#";
	  		listBuffer += items33.get(1).getY()+"#";
	  		listBuffer += items33.get(1).getZ()+"#&";

	  		listBuffer += items33.get(2).getX()+"#";
	  		listBuffer += items33.get(2).getY()+"#";
	  		listBuffer += items33.get(2).getZ()+"#&";

	  		listBuffer += items33.get(3).getX()+"#";
	  		listBuffer += items33.get(3).getY()+"#";
	  		listBuffer += items33.get(3).getZ()+"#&";
	
	  }
	  

	  else if (items33.size() == 5) {
		  
	  		listBuffer += items33.get(0).getX()+"#";
	  		listBuffer += items33.get(0).getY()+"#";
	  		listBuffer += items33.get(0).getZ()+"#&";

	  		listBuffer += items33.get(1).getX()+"#";
	  		listBuffer += items33.get(1).getY()+"#";
	  		listBuffer += items33.get(1).getZ()+"#&";

	  		listBuffer += items33.get(2).getX()+"#";
	  		listBuffer += items33.get(2).getY()+"#";
	  		listBuffer += items33.get(2).getZ()+"#&";

	  		listBuffer += items33.get(3).getX()+"#";
	  		listBuffer += items33.get(3).getY()+"#";
	  		listBuffer += items33.get(3).getZ()+"#&";

	  		listBuffer += items33.get(4).getX()+"#";
	  		listBuffer += items33.get(4).getY()+"#";
	  		listBuffer += items33.get(4).getZ()+"#&";

	
	  }
	  

	  else if (items33.size() == 6) {
		  
	  		listBuffer += items33.get(0).getX()+"#";
	  		listBuffer += items33.get(0).getY()+"#";
	  		listBuffer += items33.get(0).getZ()+"#&";

	  		listBuffer += items33.get(1).getX()+"#";
	  		listBuffer += items33.get(1).getY()+"#";
	  		listBuffer += items33.get(1).getZ()+"#&";

	  		listBuffer += items33.get(2).getX()+"#";
	  		listBuffer += items33.get(2).getY()+"#";
	  		listBuffer += items33.get(2).getZ()+"#&";

	  		listBuffer += items33.get(3).getX()+"#";
	  		listBuffer += items33.get(3).getY()+"#";
	  		listBuffer += items33.get(3).getZ()+"#&";

	  		listBuffer += items33.get(4).getX()+"#";
	  		listBuffer += items33.get(4).getY()+"#";
	  		listBuffer += items33.get(4).getZ()+"#&";

	  		listBuffer += items33.get(5).getX()+"#";
	  		listBuffer += items33.get(5).getY()+"#";
	  		listBuffer += items33.get(5).getZ()+"#&";

	
	  }
	  

	  else if (items33.size() == 7) {
		  
	  		listBuffer += items33.get(0).getX()+"#";
	  		listBuffer += items33.get(0).getY()+"#";
	  		listBuffer += items33.get(0).getZ()+"#&";

	  		listBuffer += items33.get(1).getX()+"#";
	  		listBuffer += items33.get(1).getY()+"#";
	  		listBuffer += items33.get(1).getZ()+"#&";

	  		listBuffer += items33.get(2).getX()+"#";
	  		listBuffer += items33.get(2).getY()+"#";
	  		listBuffer += items33.get(2).getZ()+"#&";

	  		listBuffer += items33.get(3).getX()+"#";
	  		listBuffer += items33.get(3).getY()+"#";
	  		listBuffer += items33.get(3).getZ()+"#&";

	  		listBuffer += items33.get(4).getX()+"#";
	  		listBuffer += items33.get(4).getY()+"#";
	  		listBuffer += items33.get(4).getZ()+"#&";

	  		listBuffer += items33.get(5).getX()+"#";
	  		listBuffer += items33.get(5).getY()+"#";
	  		listBuffer += items33.get(5).getZ()+"#&";

	  		listBuffer += items33.get(6).getX()+"#";
	  		listBuffer += items33.get(6).getY()+"#";
	  		listBuffer += items33.get(6).getZ()+"#&";
	
	  }
	  

	  else if (items33.size() == 8) {
		  
	  		listBuffer += items33.get(0).getX()+"#";
	  		listBuffer += items33.get(0).getY()+"#";
	  		listBuffer += items33.get(0).getZ()+"#&";

	  		listBuffer += items33.get(1).getX()+"#";
	  		listBuffer += items33.get(1).getY()+"#";
	  		listBuffer += items33.get(1).getZ()+"#&";

	  		listBuffer += items33.get(2).getX()+"#";
	  		listBuffer += items33.get(2).getY()+"#";
	  		listBuffer += items33.get(2).getZ()+"#&";

	  		listBuffer += items33.get(3).getX()+"#";
	  		listBuffer += items33.get(3).getY()+"#";
	  		listBuffer += items33.get(3).getZ()+"#&";

	  		listBuffer += items33.get(4).getX()+"#";
	  		listBuffer += items33.get(4).getY()+"#";
	  		listBuffer += items33.get(4).getZ()+"#&";

	  		listBuffer += items33.get(5).getX()+"#";
	  		listBuffer += items33.get(5).getY()+"#";
	  		listBuffer += items33.get(5).getZ()+"#&";

	  		listBuffer += items33.get(6).getX()+"#";
	  		listBuffer += items33.get(6).getY()+"#";
	  		listBuffer += items33.get(6).getZ()+"#&";

	  		listBuffer += items33.get(7).getX()+"#";
	  		listBuffer += items33.get(7).getY()+"#";
	  		listBuffer += items33.get(7).getZ()+"#&";
	
	  }
	  

	  else if (items33.size() == 9) {
		  
	  		listBuffer += items33.get(0).getX()+"#";
	  		listBuffer += items33.get(0).getY()+"#";
	  		listBuffer += items33.get(0).getZ()+"#&";

	  		listBuffer += items33.get(1).getX()+"#";
	  		listBuffer += items33.get(1).getY()+"#";
	  		listBuffer += items33.get(1).getZ()+"#&";

	  		listBuffer += items33.get(2).getX()+"#";
	  		listBuffer += items33.get(2).getY()+"#";
	  		listBuffer += items33.get(2).getZ()+"#&";

	  		listBuffer += items33.get(3).getX()+"#";
	  		listBuffer += items33.get(3).getY()+"#";
	  		listBuffer += items33.get(3).getZ()+"#&";

	  		listBuffer += items33.get(4).getX()+"#";
	  		listBuffer += items33.get(4).getY()+"#";
	  		listBuffer += items33.get(4).getZ()+"#&";

	  		listBuffer += items33.get(5).getX()+"#";
	  		listBuffer += items33.get(5).getY()+"#";
	  		listBuffer += items33.get(5).getZ()+"#&";

	  		listBuffer += items33.get(6).getX()+"#";
	  		listBuffer += items33.get(6).getY()+"#";
	  		listBuffer += items33.get(6).getZ()+"#&";

	  		listBuffer += items33.get(7).getX()+"#";
	  		listBuffer += items33.get(7).getY()+"#";
	  		listBuffer += items33.get(7).getZ()+"#&";

	  		listBuffer += items33.get(8).getX()+"#";
	  		listBuffer += items33.get(8).getY()+"#";
	  		listBuffer += items33.get(8).getZ()+"#&";
	
	  }
	  

	  else if (items33.size() == 10) {
		  
	  		// Ten Bodies give ten groups in index order, the same text the loop below would build.
	  		listBuffer += items33.get(0).getX()+"#";
	  		listBuffer += items33.get(0).getY()+"#";
	  		listBuffer += items33.get(0).getZ()+"#&";

	  		listBuffer += items33.get(1).getX()+"#";
	  		listBuffer += items33.get(1).getY()+"#";
	  		listBuffer += items33.get(1).getZ()+"#&";

	  		listBuffer += items33.get(2).getX()+"#";
	  		listBuffer += items33.get(2).getY()+"#";
	  		listBuffer += items33.get(2).getZ()+"#&";

	  		listBuffer += items33.get(3).getX()+"#";
	  		listBuffer += items33.get(3).getY()+"#";
	  		listBuffer += items33.get(3).getZ()+"#&";

	  		listBuffer += items33.get(4).getX()+"#";
	  		listBuffer += items33.get(4).getY()+"#";
	  		listBuffer += items33.get(4).getZ()+"#&";

	  		listBuffer += items33.get(5).getX()+"#";
	  		listBuffer += items33.get(5).getY()+"#";
	  		listBuffer += items33.get(5).getZ()+"#&";

	  		listBuffer += items33.get(6).getX()+"#";
	  		listBuffer += items33.get(6).getY()+"#";
	  		listBuffer += items33.get(6).getZ()+"#&";

	  		listBuffer += items33.get(7).getX()+"#";
	  		listBuffer += items33.get(7).getY()+"#";
	  		listBuffer += items33.get(7).getZ()+"#&";

	  		listBuffer += items33.get(8).getX()+"#";
	  		listBuffer += items33.get(8).getY()+"#";
	  		listBuffer += items33.get(8).getZ()+"#&";

	  		listBuffer += items33.get(9).getX()+"#";
	  		listBuffer += items33.get(9).getY()+"#";
	  		listBuffer += items33.get(9).getZ()+"#&";
	
	  }
	  else {
	  	// Lists longer than ten are encoded by this loop, with the same layout as the branches
	  	// above.
	  	for (Body item : items33) {
	  		listBuffer += item.getX()+"#";
	  		listBuffer += item.getY()+"#";
	  		listBuffer += item.getZ()+"#&";
	  	}
	  }
	  
	  // Slot 33 receives the text only after the full list is encoded.
	  slots[33]  = listBuffer;
	  
  }


  /**
   * Boolean text for slot 16.
   */
  public void setFlag16(boolean isChecked) {
	  
	  slots[16]  = ""+isChecked;
	  
  }

  
  /**
   * Rounded double for slot 7, converted as in setValue0.
   */
  public void setValue7(double value) {
	  
	  value = SiFormatter.roundToPrefix(value);
	  slots[7]  =  ""+value;
	  
  }
  
  
  /**
   * Slot 25 has no constructor default, so until this runs the joined string carries null in
   * position 25.
   */
  public void setCount25(int count) {
	  
	  slots[25]  = ""+count;	  
  }


  /**
   * Replaces the 0 default of slot 29 with true or false.
   */
  public void setFlag29(boolean isChecked) {
	  
	  slots[29]  = ""+isChecked;
	  
  }


  /**
   * Rounded double for slot 2, converted as in setValue0.
   */
  public void setValue2(double value) {
	  
	  value = SiFormatter.roundToPrefix(value);
	  slots[2]  =  ""+value;
	  
  }


  /**
   * Stores the destination type in two places: the field that sendToTarget branches on, and slot
   * 26, so that the number also travels inside the joined string. Call it before sendToTarget; a
   * later call affects only later sends.
   */
  public void setTargetType(int targetType) {
	  
	  // This copy is the one that the dispatch in sendToTarget reads.
	  this.targetType = targetType;
	  
	  // selects which target list receives the serialized data
	  slots[26]  = ""+targetType;	  
  }


  /**
   * Rounded double for slot 4, converted as in setValue0.
   */
  public void setValue4(double value) {
	  
	  value = SiFormatter.roundToPrefix(value);
	  slots[4]  =  ""+value;
	  
  }
  
  
  /**
   * Integer text for slot 34, replacing its 0 default.
   */
  public void setCount34(int count) {
	  
	  slots[34]  = ""+count;	  
  }
 
 
	  /**
	   * Rounded double for slot 6, converted as in setValue0.
	   */
	  public void setValue6(double value) {
		  
		  value = SiFormatter.roundToPrefix(value);
		  slots[6]  =  ""+value;
		  
	  }
	  
	  
	  /**
	   * Integer text for slot 47, replacing its 0 default.
	   */
	  public void setCount47(int count) {
		  
		  slots[47]  = ""+count;	  
	  }

		  
		  /**
		   * Rounded double for slot 8, converted as in setValue0.
		   */
		  public void setValue8(double value) {
			  
			  value = SiFormatter.roundToPrefix(value);
			  slots[8]  =  ""+value;
			  
		  }
		  
		  
		  /**
		   * Integer text for slot 48, replacing its 0 default.
		   */
		  public void setCount48(int count) {
			  
			  slots[48]  = ""+count;	  
		  }
		  
		  
		  /**
		   * Slots 27 and 28 are the only slots above 8 whose doubles pass through
		   * SiFormatter.roundToPrefix before conversion.
		   */
		  public void setValue27(double value) {
			  
		      value = SiFormatter.roundToPrefix(value);
			  slots[27]  =  ""+value;
		  }
		  
		  
		  /**
		   * Rounded in the same way as setValue27, but writes slot 28.
		   */
		  public void setValue28(double value) {
			  
		      value = SiFormatter.roundToPrefix(value);
			  slots[28]  =  ""+value;
		  }
		  

	  /**
	   * Stores the double without rounding, so the full Double.toString text goes into slot 39.
	   * For example, 0.0001 becomes 1.0E-4 and 1.0/3 becomes 0.3333333333333333.
	   */
	  public void setValue39(double value) {
		  
			slots[39]  =  ""+value;
		  
	  }

	  
	  /**
	   * Unrounded Double.toString text for slot 40.
	   */
	  public void setValue40(double value) {
		  
			slots[40]  =  ""+value;
		  
	  }

	  
	  /**
	   * Unrounded Double.toString text for slot 41.
	   */
	  public void setValue41(double value) {
		  
			slots[41]  =  ""+value;
		  
	  }

	  
	  /**
	   * Unrounded Double.toString text for slot 42.
	   */
	  public void setValue42(double value) {
		  
			slots[42]  =  ""+value;
		  
	  }

	  
	  /**
	   * Unrounded Double.toString text for slot 43.
	   */
	  public void setValue43(double value) {
		  
			slots[43]  =  ""+value;
		  
	  }

	  
	  /**
	   * Unrounded Double.toString text for slot 46.
	   */
	  public void setValue46(double value) {
		  
			slots[46]  =  ""+value;
		  
	  }

  

  // joins all slots with commas and hands the result to the selected entry of the target list
  public  void sendToTarget(int targetSelected) {
	  
	  // Emptied first because serialBuffer persists on the instance. Without this, each call would
	  // append a second record after the previous one.
	  serialBuffer = "";
		  
		  // Field i of the output is slots[i], for i from 0 to 48. A freshly constructed object
		  // with no setters called begins 0,0,0,0,0,0,0,0,0,null,null,null,null,0, because slots 9
		  // to 12 are still null.
		  serialBuffer += slots[0]+",";
		  serialBuffer += slots[1]+",";
		  serialBuffer += slots[2]+",";
		  serialBuffer += slots[3]+",";
		  serialBuffer += slots[4]+",";
		  serialBuffer += slots[5]+",";
		  serialBuffer += slots[6]+",";
		  serialBuffer += slots[7]+",";
		  serialBuffer += slots[8]+",";
		  // Slot 9, and every other slot that the constructor leaves unset, contributes the text
		  // null unless a value was written before this call.
		  serialBuffer += slots[9]+",";
		  serialBuffer += slots[10]+",";
		  serialBuffer += slots[11]+",";
		  serialBuffer += slots[12]+",";
		  serialBuffer += slots[13]+",";
		  serialBuffer += slots[14]+",";
		  serialBuffer += slots[15]+",";
		  serialBuffer += slots[16]+",";
		  serialBuffer += slots[17]+",";
		  serialBuffer += slots[18]+",";
		  serialBuffer += slots[19]+",";
		  serialBuffer += slots[20]+",";
		  serialBuffer += slots[21]+",";
		  serialBuffer += slots[22]+",";
		  serialBuffer += slots[23]+",";
		  serialBuffer += slots[24]+",";
		  serialBuffer += slots[25]+",";
		  // Position 26 carries slots[26], which holds the target type only after setTargetType
		  // has run, and null before that.
		  serialBuffer += slots[26]+",";
		  serialBuffer += slots[27]+",";
		  serialBuffer += slots[28]+",";
		  serialBuffer += slots[29]+",";
		  // Slots 30 to 33 hold the '#' and '&' encoded Body lists. That encoding adds no commas
		  // of its own, so each list stays within a single comma-separated field as long as the
		  // coordinate text contains none.
		  serialBuffer += slots[30]+",";
		  serialBuffer += slots[31]+",";
		  serialBuffer += slots[32]+",";
		  serialBuffer += slots[33]+",";
		  serialBuffer += slots[34]+",";
		  serialBuffer += slots[35]+",";
		  serialBuffer += slots[36]+",";
		  serialBuffer += slots[37]+",";
		  serialBuffer += slots[38]+",";
		  serialBuffer += slots[39]+",";
		  serialBuffer += slots[40]+",";
		  serialBuffer += slots[41]+",";
		  serialBuffer += slots[42]+",";
		  serialBuffer += slots[43]+",";
		  serialBuffer += slots[44]+",";
		  serialBuffer += slots[45]+",";
		  serialBuffer += slots[46]+",";
		  serialBuffer += slots[47]+",";
		  // The last slot is written without a trailing comma, giving 49 fields separated by 48
		  // commas.
		  serialBuffer += slots[48];

	  
	 // 26 is the targettype...
		
		if (targetType == 0) {
			// An index of -1 means nothing is selected; the record is then built but not
			// delivered.
			if (targetSelected != -1) {
				
				// The size test only rules out an empty list. The caller must still pass an index
				// below the list's size for get to find an entry.
				if (ProjectState.items0.size() > 0) {
					// Type 0 writes to ProjectState.items0, and every other handled type n writes
					// to ProjectState.itemsN with the same number. A targetType with no branch
					// delivers nothing, and that includes the default -1.
					ProjectState.items0.get(targetSelected).setData(serialBuffer);
				 }
			  }
		}
			
		else if (targetType == 32) {
			// Every test compares targetType with a different constant, so the order of this
			// else-if chain does not change which branch runs; 32 and 33 are simply checked early.
			if (targetSelected != -1) {
				
				if (ProjectState.items32.size() > 0) {
					// Each branch repeats the same two guards before handing over serialBuffer. A
					// new target type needs a branch of the same shape, or its sends are dropped.
					ProjectState.items32.get(targetSelected).setData(serialBuffer);
				
				  }
			 }
			
		}
		
		else if (targetType == 33) {
			if (targetSelected != -1) {
				
				if (ProjectState.items33.size() > 0) {
					ProjectState.items33.get(targetSelected).setData(serialBuffer);
					
				   }
			  }
			
			
		}
		

		else if (targetType == 1) {
			if (targetSelected != -1) {
				
				if (ProjectState.items1.size() > 0) {
					ProjectState.items1.get(targetSelected).setData(serialBuffer);
					
				  }
			  }
			
			
		}
		
		else if (targetType == 5) {
			if (targetSelected != -1) {
				
				if (ProjectState.items5.size() > 0) {
					ProjectState.items5.get(targetSelected).setData(serialBuffer);
				
				  }
			  }
			
		}
		
		
			
		else if (targetType == 2) {
			// For type 2 the string goes to ProjectState.items2, and targetSelected is used
			// unchanged as the position in that list.
			if (targetSelected != -1) {
				if (ProjectState.items2.size() > 0) {
					ProjectState.items2.get(targetSelected).setData(serialBuffer);
				
				  }
			  }
			
		}
		
		else if (targetType == 3) {
			if (targetSelected != -1) {
				if (ProjectState.items3.size() > 0) {
					ProjectState.items3.get(targetSelected).setData(serialBuffer);
				 }
			  }
			
		}
		

		else if (targetType == 21) {
			// Types 21 and 22 sit next to each other here although 20 is tested later; the
			// position of a branch in the chain has no effect.
			if (targetSelected != -1) {
				if (ProjectState.items21.size() > 0) {
					ProjectState.items21.get(targetSelected).setData(serialBuffer);
					
				  }
			  }
			
		}
		
		else if (targetType == 22) {
		
			if (targetSelected != -1) {
				
				if (ProjectState.items22.size() > 0) {
					
					ProjectState.items22.get(targetSelected).setData(serialBuffer);
					
				}
			}
			
			
		}
		
		
		else if (targetType == 36) {
			if (targetSelected != -1) {
				if (ProjectState.items36.size() > 0) {
					ProjectState.items36.get(targetSelected).setData(serialBuffer);
					
				   }
			  }
			
		}
		
		
		else if (targetType == 6) {
			if (targetSelected != -1) {
				
				if (ProjectState.items6.size() > 0) {
					ProjectState.items6.get(targetSelected).setData(serialBuffer);
					
				  }
			  }
			
		}
		
		else if (targetType == 20) {
			if (targetSelected != -1) {
				if (ProjectState.items20.size() > 0) {
					ProjectState.items20.get(targetSelected).setData(serialBuffer);
				 }
			  }
			
		}
		
		else if (targetType == 7) {
			if (targetSelected != -1) {
				
				if (ProjectState.items7.size() > 0) {
					ProjectState.items7.get(targetSelected).setData(serialBuffer);
				
				  }
			  }
			
		}
		
		else if (targetType == 8) {
			if (targetSelected != -1) {
				
				if (ProjectState.items8.size() > 0) {
					ProjectState.items8.get(targetSelected).setData(serialBuffer);
					
				   }
			  }
			
			
		}

		else if (targetType == 10) {
			// Types 10 to 13 go to items10 through items13 in the same way. Apart from reading
			// serialBuffer, the branches share nothing.
			if (targetSelected != -1) {
				
				if (ProjectState.items10.size() > 0) {
					ProjectState.items10.get(targetSelected).setData(serialBuffer);
					
				}
			 }
			
		}
		

		else if (targetType == 11) {
			if (targetSelected != -1) {
			
				if (ProjectState.items11.size() > 0) {
					ProjectState.items11.get(targetSelected).setData(serialBuffer);
					
				}
			  }
			
		}
			
		else if (targetType == 12) {
			if (targetSelected != -1) {
				
				if (ProjectState.items12.size() > 0) {
					ProjectState.items12.get(targetSelected).setData(serialBuffer);
				
				}
			 }
			
		}
		
		else if (targetType == 13) {
			if (targetSelected != -1) {
				if (ProjectState.items13.size() > 0) {
					ProjectState.items13.get(targetSelected).setData(serialBuffer);
					
				}
			  }
			
		}

		else if (targetType == 4) {
		if (targetSelected != -1) {
		
			if (ProjectState.items4.size() > 0) {
				ProjectState.items4.get(targetSelected).setData(serialBuffer);
				
				}
			}
			
		}

		else if (targetType == 9) {
			if (targetSelected != -1) {
				
				if (ProjectState.items9.size() > 0) {
					ProjectState.items9.get(targetSelected).setData(serialBuffer);
					
				}
			 }
			
			
		}
		
		else if (targetType == 27) {
			if (targetSelected != -1) {
				if (ProjectState.items27.size() > 0) {
					ProjectState.items27.get(targetSelected).setData(serialBuffer);
					
				}
			 }
			
			
		}
	
	    
		   else if (targetType == 29) {
			if (targetSelected != -1) {
				if (ProjectState.items29.size() > 0) {
					ProjectState.items29.get(targetSelected).setData(serialBuffer);
				
				}
			 }
			
			
		}
	    		
		else if (targetType == 30) {
			if (targetSelected != -1) {
				if (ProjectState.items30.size() > 0) {
					ProjectState.items30.get(targetSelected).setData(serialBuffer);
					
				}
			 }
			
			
		}
		

		else if (targetType == 28) {
			
			if (targetSelected != -1) {
				if (ProjectState.items28.size() > 0) {
					ProjectState.items28.get(targetSelected).setData(serialBuffer);
					
				}
			  }
			
		}

		else if (targetType == 15) {
			// Every type value from 0 to 36 has a branch except 14, which, like any other value
			// not listed, delivers nothing.
			if (targetSelected != -1) {
				if (ProjectState.items15.size() > 0) {
					ProjectState.items15.get(targetSelected).setData(serialBuffer);
					
				}
			 }
			
			
		}

		else if (targetType == 16) {
			if (targetSelected != -1) {
				if (ProjectState.items16.size() > 0) {
					ProjectState.items16.get(targetSelected).setData(serialBuffer);
					
				}
			 }
			
			
		}
		
		else if (targetType == 17) {
			if (targetSelected != -1) {
				if (ProjectState.items17.size() > 0) {
					ProjectState.items17.get(targetSelected).setData(serialBuffer);
					
				}
			 }
			
			
		}

		else if (targetType == 19) {
			// Type 19 is tested before 18; as elsewhere in this chain, only the matching constant
			// matters.
			if (targetSelected != -1) {
				if (ProjectState.items19.size() > 0) {
					ProjectState.items19.get(targetSelected).setData(serialBuffer);
					
				}
			 }
		}
		
		
		else if (targetType == 18) {
			if (targetSelected != -1) {
				if (ProjectState.items18.size() > 0) {
					ProjectState.items18.get(targetSelected).setData(serialBuffer);
					
				}
			 }
			
			
		}
		
		
	    else if (targetType == 23) {
			if (targetSelected != -1) {
				if (ProjectState.items23.size() > 0) {
					ProjectState.items23.get(targetSelected).setData(serialBuffer);
					
				}
			 }
			
			
		}

		else if (targetType == 24) {
			if (targetSelected != -1) {
				if (ProjectState.items24.size() > 0) {
					ProjectState.items24.get(targetSelected).setData(serialBuffer);
					
				}
			 }
			
			
		}
		
		
		else if (targetType == 25) {
			if (targetSelected != -1) {
				if (ProjectState.items25.size() > 0) {
					ProjectState.items25.get(targetSelected).setData(serialBuffer);
				
				}
			 }
			
			
		}
		

		else if (targetType == 26) {
			if (targetSelected != -1) {
				if (ProjectState.items26.size() > 0) {
					ProjectState.items26.get(targetSelected).setData(serialBuffer);
					
				}
			 }
			
			
		}
		
		else if (targetType == 31) {
			if (targetSelected != -1) {
				if (ProjectState.items31.size() > 0) {
					ProjectState.items31.get(targetSelected).setData(serialBuffer);
					
				}
			 }
			
			
		}
		
		else if (targetType == 34) {
			if (targetSelected != -1) {
				if (ProjectState.items34.size() > 0) {
					ProjectState.items34.get(targetSelected).setData(serialBuffer);
					
				}
			 }
			
			
		}

		
		else if (targetType == 35) {
			// Type 35 is the last branch. A value that matches none of the tests leaves the record
			// undelivered.
			if (targetSelected != -1) {
				if (ProjectState.items35.size() > 0) {
					ProjectState.items35.get(targetSelected).setData(serialBuffer);
				
				}
			 }
			
			
		}

	 
		// Recorded at the end of every call that gets this far, including calls where
		// targetSelected was -1, the list was empty or targetType had no branch.
		lastSerialized = serialBuffer;
  }

  
  /**
   * Unrounded double for slot 35, replacing its 0 default. Unlike the integer in slot 34, this
   * value keeps its decimal form, for example 3.0.
   */
  public void setValue35(double value) {
	  
		slots[35]  =  ""+value;
	  
  }

  
  /**
   * Unrounded double for slot 36, replacing its 0 default.
   */
  public void setValue36(double value) {
	  
		slots[36]  =  ""+value;
	  
  }

}
