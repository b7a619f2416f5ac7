/*
 * Lays out one cell per saved circuit in a paged grid of two rows of five, draws the page with its
 * header, footer, scrollbar and labels in the chosen language, and turns taps into actions. Taps
 * go to tapItem for opening a circuit, to pageUp and pageDown for moving through pages, and to
 * toggleEditMode for switching edit mode on and off. In edit mode, tapping a circuit that is not
 * an example marks it for deletion and shows a confirmation dialog. confirmDelete then deletes the
 * circuit's file, removes its name from the semicolon-separated list file and rebuilds the grid.
 * firstIndex and currentPage track the visible page, and editMode, confirmingDelete and
 * selectedIndex hold the deletion state that these methods share.
 */
package mellero.com.lite;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.apache.commons.io.FileUtils;

import mellero.com.circuitbreaker.lite.R;

public class DocumentGridView {

	/**
	 * All positions come from Board.screenWidth, Board.screenHeight and Board.zoom as they are at
	 * construction, and nothing here recomputes them later, so those values must already describe
	 * the display. layoutItems runs before pagesFor because it sets columns to pageColumns - 1,
	 * and pagesFor divides by that value.
	 */
	public DocumentGridView(ArrayList<SavedCircuit> savedDocuments)
	{	
		this.documents = savedDocuments;
		
		gridLeft = scale(60); // distance from left (scale) (make this larger than 0)
		// Example with zoom 2 and screenHeight 1080: scale(210) is 210, so gridTop is 540 - 210 =
		// 330.
		gridTop = (Board.screenHeight / 2f) - scale(210); // distance from middle to first item (scale)

		layoutItems();
		
		// paging
		pageCount = this.pagesFor(cells.size());
		
		textPaint.setAntiAlias(true);
		textPaint.setStyle(Style.FILL);
		textPaint.setTextSize(scale(30));
		textPaint.setColor(Color.WHITE);
		Typeface boldTypeface = Typeface.DEFAULT_BOLD;
		textPaint.setTypeface(boldTypeface);
		confirmDialog = new ChoiceDialog();
		
		headerPaint.setAntiAlias(true);
		headerPaint.setColor(this.color(42,42,42));
		
		outlinePaint.setAntiAlias(true);
		outlinePaint.setColor(this.color(42,42,42));
		outlinePaint.setStyle(Style.STROKE);
		outlinePaint.setStrokeWidth(scale(15));
		
		// Back button area in the bottom left corner
		backRect.left = 0;
		// The back button is the bottom-left strip, scale(60) tall and scale(190) wide, which
		// matches the full-height corner of footerPath.
		backRect.top = Board.screenHeight - scale(60);
		backRect.right = scale(190);
		backRect.bottom = Board.screenHeight;
		
		// Scrollbar arrow paths
		
		upArrowPath.moveTo(upArrowRect.left + upArrowRect.width() / 4, upArrowRect.bottom - upArrowRect.height() / 4);
		upArrowPath.lineTo(upArrowRect.centerX(), upArrowRect.top + upArrowRect.height() / 4);
		upArrowPath.lineTo(upArrowRect.right - upArrowRect.width() / 4, upArrowRect.bottom - upArrowRect.height() / 4);
		upArrowPath.close();
		
		downArrowPath.moveTo(downArrowRect.left + downArrowRect.width() / 4, downArrowRect.top + downArrowRect.height() / 4);
		downArrowPath.lineTo(downArrowRect.centerX(), downArrowRect.bottom - downArrowRect.height() / 4);
		downArrowPath.lineTo(downArrowRect.right - downArrowRect.width() / 4, downArrowRect.top + downArrowRect.height() / 4);
		downArrowPath.close();
		
		whiteStrokePaint.setColor(Color.WHITE);  
		whiteStrokePaint.setAntiAlias(true);  
		whiteStrokePaint.setStyle(Style.STROKE);  
		whiteStrokePaint.setStrokeWidth(scale(7.5f));  
		
		greyStrokePaint.setColor(this.color(42,42,42));  
		greyStrokePaint.setStyle(Style.STROKE);  
		greyStrokePaint.setStrokeWidth(scale(7.5f));  
		greyStrokePaint.setAntiAlias(true);
		
		deletePaint.setColor(Color.WHITE);
		deletePaint.setAntiAlias(true);
		deletePaint.setTextSize(scale(30));
		deletePaint.setTypeface(boldTypeface);
		
		// Delete button and text
		deleteRect.left = Board.screenWidth - scale(190);
		deleteRect.top = Board.screenHeight - scale(60);
		deleteRect.right = Board.screenWidth - 0;
		deleteRect.bottom = Board.screenHeight;
		
		
		// header
		headerPath.moveTo(0,0);
		// Every point from here to the right edge lies at height scale(60), so the header fills as
		// a plain band across the whole width.
		headerPath.lineTo(0,scale(60));
		headerPath.lineTo(0 + scale(190),scale(60));
		headerPath.lineTo(0 + scale(225),scale(60));
		headerPath.lineTo(Board.screenWidth - scale(225),scale(60));
		headerPath.lineTo(Board.screenWidth - scale(190),scale(60));
		headerPath.lineTo(Board.screenWidth,scale(60));
		headerPath.lineTo(Board.screenWidth,0);
		headerPath.close();
		
		// footer
		footerPath.moveTo(0,Board.screenHeight - 0);
		footerPath.lineTo(0,Board.screenHeight - scale(60));
		footerPath.lineTo(0 + scale(190),Board.screenHeight - scale(60));
		// Between scale(225) and screenWidth - scale(225) the footer narrows to a strip scale(10)
		// tall, with slanted edges from scale(190), so only the back and delete corners keep the
		// full scale(60) height.
		footerPath.lineTo(0 + scale(225),Board.screenHeight - scale(10));
		footerPath.lineTo(Board.screenWidth - scale(225),Board.screenHeight - scale(10));
		footerPath.lineTo(Board.screenWidth - scale(190),Board.screenHeight - scale(60));
		footerPath.lineTo(Board.screenWidth,Board.screenHeight - scale(60));
		footerPath.lineTo(Board.screenWidth,Board.screenHeight - 0);
		footerPath.close();
		
		backgroundPaint.setColor(this.color(42, 42, 42));
		backgroundPaint.setStyle(Style.FILL);
		
		scrollbarPaint.setColor(Color.DKGRAY);
		scrollbarPaint.setStyle(Style.FILL);
		
		thumbPaint.setColor(Color.GRAY);
		thumbPaint.setStyle(Style.FILL);
		
		whiteStrokePaint.setColor(Color.WHITE);
		whiteStrokePaint.setAntiAlias(true);
		whiteStrokePaint.setStyle(Style.FILL);
		
		// Scrollbar 
		listRect.left = scale(0);
		// The list area spans the full width and is inset scale(115) from both the top and the
		// bottom of the screen.
		listRect.top = scale(115);
		listRect.right = Board.screenWidth-scale(0);
		listRect.bottom = Board.screenHeight-scale(115);
		
		// The scrollbar takes the rightmost scale(85) of the list area, and its arrow boxes are
		// square, scale(85) on each side.
		scrollbarRect.left = listRect.right-scale(85);
		scrollbarRect.top = listRect.top;
		scrollbarRect.right = listRect.right;
		scrollbarRect.bottom = listRect.bottom;
		
		// Scrollbar up arrow
		upArrowRect.left = scrollbarRect.left;
		upArrowRect.top = scrollbarRect.top;
		upArrowRect.right = scrollbarRect.right;
		upArrowRect.bottom = scrollbarRect.top+scale(85);
		
		// Scrollbar down arrow
		downArrowRect.left = scrollbarRect.left;
		downArrowRect.top = scrollbarRect.bottom-scale(85);
		downArrowRect.right = scrollbarRect.right;
		downArrowRect.bottom = scrollbarRect.bottom;
		
		// scrollRange is the track between the two arrow boxes, and each page gets an equal slice
		// of it. Example with zoom 2 and height 1080: (965 - 85) - (115 + 85) = 680, so with 4
		// pages scrollStep is 170. Math.max keeps the divisor at least 1.
		scrollRange = downArrowRect.top - upArrowRect.bottom;
		scrollStep = scrollRange / Math.max(pageCount, 1);

		
	}
	
	/**
	 * Halves the design value and then multiplies by zoom, so scale(60) is 30 at zoom 1 and 60 at
	 * zoom 2.
	 */
	private float scale(float toScale)
	{
		return Board.zoom * (toScale / 2);
	}
	
	private int color(int r, int g, int b)
	{
		// Packs the channels into an opaque ARGB int, masking each to 8 bits. For example,
		// color(42,42,42) gives 0xFF2A2A2A.
		return 0xFF000000 | ((r << 16) & 0xff0000) | ((g << 8) & 0xff00) | (b & 0xff);
	}
	
	/**
	 * Writes the string in the platform default charset. When append is false the file is
	 * truncated first. Any exception is printed and otherwise ignored, so callers cannot tell
	 * whether the write succeeded.
	 */
	private void writeFile(File file, String content, boolean append)
	{
		try
    	{
    		FileOutputStream fos = new FileOutputStream(file, append);
    		fos.write(content.getBytes());
    		fos.close();
    	}
    	catch(Exception e)
    	{
    		e.printStackTrace();
    	}
	}
	
	/**
	 * Example: if the list file holds "a;b;c" and toRemove is "b", the file for "b" is deleted and
	 * the list is rewritten as "a;c". Every entry equal to toRemove is dropped, including
	 * duplicates.
	 */
	private void deleteCircuit(String toRemove, Context context)
	{
		// 1. delete the file itself
		// 2. remove its name from the circuit list and write the list out again

		// first delete the file
		File dir = new File(context.getFilesDir(), "MYCIRCUITS");
		// mkdirs makes sure the directory exists, so the file path below resolves even on the
		// first run.
		dir.mkdirs();
		
		File file = new File(dir, toRemove);
		// The result of delete is not checked, so the list is still updated even if the file is
		// already gone.
		file.delete();

		
		// then open the list
		dir = new File(context.getFilesDir(), "LISTOFCIRCUITS");
		dir.mkdirs();
		
		file = new File(dir, "MYCIRCUITLIST");
		// If reading fails, the list file is left as it is.
		String newlist = "";
		try {
			// The list is read as UTF-8, but writeFile writes it back in the platform default
			// charset.
			String[] filesinlist = FileUtils.readFileToString(file, "utf-8").split(";");
			
			for(String circuit : filesinlist)
			{
				// add all the files to the list, but
				// only if they're not equal to the toRemove
				if(!circuit.equals(toRemove))
				{
					// if we're not adding the first one and
					// we have a valid list, then we prepend a ';'
					if(!newlist.equals("") && !newlist.equals(" "))
						newlist = newlist + ";" + circuit;
					else
						newlist = circuit;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Returning here skips the rewrite below, so a failed read never replaces the list
			// with an empty string.
			return;
		}
		
		// write everything out again
		writeFile(file, newlist, false);
	}
	
	/**
	 * Each page holds columns * 2 cells, which is 10 once layoutItems has set columns to 5.
	 * Examples: 23 cells give 23 / 10 + 1 = 3 pages, 20 cells give 2 pages, and 0 cells still give
	 * 1 page so that the "1/1" indicator and the scrollbar division stay valid.
	 */
	public int pagesFor(int size)
	{
		if(size % (columns * 2) > 0)
			return (size / (columns * 2)) + 1;
		else if (size == 0)
			return 1;
		else
			return size / (columns * 2);
	}
	
	/**
	 * Returns the tapped cell's label in normal mode, "$$$" when a deletable cell is chosen in
	 * edit mode, and "" in every other case, including while a confirmation is pending or the view
	 * is animating.
	 */
	public String tapItem(float x, float y, boolean viewAnimating, Context context)
	{

		if(confirmingDelete || viewAnimating)
			return "";
		
		if(!editMode)
		{
			for(int k = 0; k < cells.size(); k++)
			{
				// Cells on every page share the same screen positions, so a hit only counts when
				// its index falls in the window that starts at firstIndex. Because the loop runs
				// in ascending order, the earliest matching index wins.
				if(cells.get(k).containsPoint(x, y) && k >= firstIndex && k <= (firstIndex+columns*2)) {
					return cells.get(k).getLabel();
				}
			}
			return "";
		} else { // we are in edit mode now, which means we need to handle
			     // toggling that
			
			for(int k = 0; k < cells.size(); k++)
			{
				// is this it?
				if(cells.get(k).containsPoint(x, y) && k >= firstIndex && k <= (firstIndex+columns*2))
				{
					// check to make sure they don't want to delete the
					// sample circuits, otherwise alert them and return
					if(cells.get(k).getLabel().equals("~EXAMPLE_1") || cells.get(k).getLabel().equals("~EXAMPLE_2")
							|| cells.get(k).getLabel().equals("~EXAMPLE_3") || cells.get(k).getLabel().equals("~EXAMPLE_4")
							|| cells.get(k).getLabel().equals("~EXAMPLE_5") || cells.get(k).getLabel().equals("~EXAMPLE_6")
							|| cells.get(k).getLabel().equals("~EXAMPLE_7") || cells.get(k).getLabel().equals("~EXAMPLE_8")
							|| cells.get(k).getLabel().equals("~EXAMPLE_9"))
					{
						// Languages 1 to 8 choose the localized refusal message. Any other value
						// shows no message, but the tap is still refused with "".
						if(ProjectState.language == 1 )
						{
							Board.messageBox.showMessage(context.getString(R.string.DELETE_US));
							return "";
						}
						else if(ProjectState.language == 2 )
						{
							Board.messageBox.showMessage(context.getString(R.string.DELETE_ES));
							return "";
						}
						else if(ProjectState.language == 3 )
						{
							Board.messageBox.showMessage(context.getString(R.string.DELETE_FR));
							return "";
						}
						else if(ProjectState.language == 4 )
						{
							Board.messageBox.showMessage(context.getString(R.string.DELETE_IT));
							return "";
						}
						else if(ProjectState.language == 5 )
						{
							Board.messageBox.showMessage(context.getString(R.string.DELETE_DU));
							return "";
						}
						else if(ProjectState.language == 6 )
						{
							Board.messageBox.showMessage(context.getString(R.string.DELETE_RU));
							return "";
						}
						else if(ProjectState.language == 7 )
						{
							Board.messageBox.showMessage(context.getString(R.string.DELETE_GE));
							return "";
						}
						else if(ProjectState.language == 8 )
						{
							Board.messageBox.showMessage(context.getString(R.string.DELETE_IN));
						}
						return "";
					}
					// otherwise, we're cool and they approved it.
					// so lets go ahead and delete it.
					
					// normally, we'd return the label here, but we
					// need to to some intelligent confirmation and
					// stuff, so we return a gibberish label that
					// whichever class is using us should understand
					// and return false (so its ignored).
					selectedIndex = k;
					// selectedIndex is a cell index, yet confirmDelete uses it to read documents.
					// This works because layoutItems adds exactly one cell per document, in the
					// same order.
					confirmingDelete = true;
					// Globals.screenState keeps this value until confirmDelete, cancelDelete or
					// clearSelection sets it back to 4.
					Globals.screenState = 14;
					return "$$$";
				}
			}
			return "";
		}
		
		

	}


	/**
	 * Appends cells to the existing list and never clears it, so callers must empty cells first;
	 * setDocuments and confirmDelete both do. A cell's slot depends only on its index i: column i
	 * % 5, row (i / 5) % 2 and page i / 10. Example: index 12 sits on page 2, row 0, column 2, at
	 * x = gridLeft + 2.4 * gridWidth.
	 */
	public void layoutItems()
	{
		// animation current x, y
		// start it at gridleft, gridtop
		this.columns = pageColumns - 1;
		float viewCurrentX = gridLeft;
		float viewCurrentY = gridTop+scale(10);
		
		// gridwidth
		float gridWidth = (Board.screenWidth - (2 * gridLeft)) / (columns + 2);
		// The second row starts 1.35 * gridHeight below the first. At zoom 2 that is 1.35 * 157.1
		// ≈ 212.1.
		float gridHeight = (scale(550))/3.5f;
		
		float gridWidthEnd = viewCurrentX + (gridWidth * 1.2f * 5);
		float gridHeightEnd = viewCurrentY + (gridHeight * 1.35f);
		
		float currentColumn = viewCurrentX;
		float currentRow = viewCurrentY;
		int currentColumnInt = 0;
		int currentRowInt = 0;
		
		// place the cells left to right, two rows per page;
		// every page starts again at the top left
		if(documents.size()>0)
		{
		for(int k = 0; k < documents.size();)
		{
			// This branch adds eight cells in one pass, and it is taken only when at least nine
			// documents remain from k, so every documents.get(k) inside it stays in range. Each
			// cell goes through the same placement step as in the else branch, so the layout is
			// the same as adding the cells one at a time.
			if ((k + 8) < documents.size())
			{
				cells.add(new DocumentCell(currentColumn, currentRow, gridWidth, gridHeight, documents.get(k).getName()));
				k++;
				currentColumn = currentColumn + (1.2f * gridWidth);
				currentColumnInt++;
				// After the fifth cell in a row, the next cell goes to the start of the second
				// row.
				if(currentColumnInt >= (columns))
				{
					currentRowInt++;
					currentColumnInt = 0;
					currentColumn = gridLeft;
					currentRow = viewCurrentY + (1.35f * gridHeight);
				}
					
				// A third row would mean a new page, so placement goes back to the top-left slot.
				// Later pages therefore reuse the first page's coordinates.
				if(currentRowInt > 1) {
					currentRowInt = 0;
					currentColumnInt = 0;
					currentColumn = gridLeft;
					currentRow = viewCurrentY = gridTop + scale(10);
				}
				cells.add(new DocumentCell(currentColumn, currentRow, gridWidth, gridHeight, documents.get(k).getName()));
				k++;
				currentColumn = currentColumn + (1.2f * gridWidth);
				currentColumnInt++;
				if(currentColumnInt >= (columns))
				{
					currentRowInt++;
					currentColumnInt = 0;
					currentColumn = gridLeft;
					currentRow = viewCurrentY + (1.35f * gridHeight);
				}
					
				if(currentRowInt > 1) {
					currentRowInt = 0;
					currentColumnInt = 0;
					currentColumn = gridLeft;
					currentRow = viewCurrentY = gridTop + scale(10);
				}
				cells.add(new DocumentCell(currentColumn, currentRow, gridWidth, gridHeight, documents.get(k).getName()));
				k++;
				currentColumn = currentColumn + (1.2f * gridWidth);
				currentColumnInt++;
				if(currentColumnInt >= (columns))
				{
					currentRowInt++;
					currentColumnInt = 0;
					currentColumn = gridLeft;
					currentRow = viewCurrentY + (1.35f * gridHeight);
				}
					
				if(currentRowInt > 1) {
					currentRowInt = 0;
					currentColumnInt = 0;
					currentColumn = gridLeft;
					currentRow = viewCurrentY = gridTop + scale(10);
				}
				cells.add(new DocumentCell(currentColumn, currentRow, gridWidth, gridHeight, documents.get(k).getName()));
				k++;
				currentColumn = currentColumn + (1.2f * gridWidth);
				currentColumnInt++;
				if(currentColumnInt >= (columns))
				{
					currentRowInt++;
					currentColumnInt = 0;
					currentColumn = gridLeft;
					currentRow = viewCurrentY + (1.35f * gridHeight);
				}
					
				if(currentRowInt > 1) {
					currentRowInt = 0;
					currentColumnInt = 0;
					currentColumn = gridLeft;
					currentRow = viewCurrentY = gridTop + scale(10);
				}
				cells.add(new DocumentCell(currentColumn, currentRow, gridWidth, gridHeight, documents.get(k).getName()));
				k++;
				currentColumn = currentColumn + (1.2f * gridWidth);
				currentColumnInt++;
				if(currentColumnInt >= (columns))
				{
					currentRowInt++;
					currentColumnInt = 0;
					currentColumn = gridLeft;
					currentRow = viewCurrentY + (1.35f * gridHeight);
				}
					
				if(currentRowInt > 1) {
					currentRowInt = 0;
					currentColumnInt = 0;
					currentColumn = gridLeft;
					currentRow = viewCurrentY = gridTop + scale(10);
				}
				cells.add(new DocumentCell(currentColumn, currentRow, gridWidth, gridHeight, documents.get(k).getName()));
				k++;
				currentColumn = currentColumn + (1.2f * gridWidth);
				currentColumnInt++;
				if(currentColumnInt >= (columns))
				{
					currentRowInt++;
					currentColumnInt = 0;
					currentColumn = gridLeft;
					currentRow = viewCurrentY + (1.35f * gridHeight);
				}
					
				if(currentRowInt > 1) {
					currentRowInt = 0;
					currentColumnInt = 0;
					currentColumn = gridLeft;
					currentRow = viewCurrentY = gridTop + scale(10);
				}
				cells.add(new DocumentCell(currentColumn, currentRow, gridWidth, gridHeight, documents.get(k).getName()));
				k++;
				currentColumn = currentColumn + (1.2f * gridWidth);
				currentColumnInt++;
				if(currentColumnInt >= (columns))
				{
					currentRowInt++;
					currentColumnInt = 0;
					currentColumn = gridLeft;
					currentRow = viewCurrentY + (1.35f * gridHeight);
				}
					
				if(currentRowInt > 1) {
					currentRowInt = 0;
					currentColumnInt = 0;
					currentColumn = gridLeft;
					currentRow = viewCurrentY = gridTop + scale(10);
				}
				cells.add(new DocumentCell(currentColumn, currentRow, gridWidth, gridHeight, documents.get(k).getName()));
				k++;
				currentColumn = currentColumn + (1.2f * gridWidth);
				currentColumnInt++;
				if(currentColumnInt >= (columns))
				{
					currentRowInt++;
					currentColumnInt = 0;
					currentColumn = gridLeft;
					currentRow = viewCurrentY + (1.35f * gridHeight);
				}
					
				if(currentRowInt > 1) {
					currentRowInt = 0;
					currentColumnInt = 0;
					currentColumn = gridLeft;
					currentRow = viewCurrentY = gridTop + scale(10);
				}
			}
			else
			{
				// Places a single cell near the end of the list, using the same column, row and
				// page wrapping as the batched branch.
				cells.add(new DocumentCell(currentColumn, currentRow, gridWidth, gridHeight, documents.get(k).getName()));
				k++;
				currentColumn = currentColumn + (1.2f * gridWidth);
				currentColumnInt++;
				if(currentColumnInt >= (columns))
				{
					currentRowInt++;
					currentColumnInt = 0;
					currentColumn = gridLeft;
					currentRow = viewCurrentY + (1.35f * gridHeight);
				}
					
				if(currentRowInt > 1) {
					currentRowInt = 0;
					currentColumnInt = 0;
					currentColumn = gridLeft;
					currentRow = viewCurrentY = gridTop + scale(10);
				}
			}
		}
		}
	}
		
	
	// Draws the header, footer, scrollbar and the cells of the current page
	public void draw(Canvas canvas, Context context)
	{
		
		// The header and the footer are both filled with headerPaint.
		canvas.drawPath(headerPath, headerPaint);
		canvas.drawPath(footerPath, headerPaint);
		
		canvas.drawRect(listRect, backgroundPaint);
		canvas.drawRect(scrollbarRect, scrollbarPaint);
		
		// Centres "current/total" at x = scale(95) in the top bar. For example, "2/3" is shifted
		// left by half its measured width.
		canvas.drawText(currentPage+"/"+pageCount, scale(95)-(textPaint.measureText(currentPage+"/"+pageCount)/2), scale(30)+textPaint.descent(), textPaint);
		
		// Draw the title and the button labels in the current language
		
		if(ProjectState.language == 1 )
		{
			canvas.drawText(context.getString(R.string.DOCUMENTS_US), (Board.screenWidth - scale(95))-(textPaint.measureText(context.getString(R.string.DOCUMENTS_US))/2), scale(30)+textPaint.descent(), textPaint);
			canvas.drawText(context.getString(R.string.BACKTEXT_US), backRect.centerX()-(textPaint.measureText(context.getString(R.string.BACKTEXT_US))/2), backRect.centerY()+textPaint.descent(), textPaint);
			// The vertical position comes from backRect.centerY because the delete and back areas
			// share the same top and bottom. deletePaint turns cyan while edit mode is on.
			canvas.drawText(context.getString(R.string.DELETETEXT_US), deleteRect.centerX()-(deletePaint.measureText(context.getString(R.string.DELETETEXT_US))/2), backRect.centerY()+deletePaint.descent(), deletePaint);
		}
		else if(ProjectState.language == 2 )
		{
			canvas.drawText(context.getString(R.string.DOCUMENTS_ES), (Board.screenWidth - scale(95))-(textPaint.measureText(context.getString(R.string.DOCUMENTS_ES))/2), scale(30)+textPaint.descent(), textPaint);
			canvas.drawText(context.getString(R.string.BACKTEXT_ES), backRect.centerX()-(textPaint.measureText(context.getString(R.string.BACKTEXT_ES))/2), backRect.centerY()+textPaint.descent(), textPaint);
			canvas.drawText(context.getString(R.string.DELETETEXT_ES), deleteRect.centerX()-(deletePaint.measureText(context.getString(R.string.DELETETEXT_ES))/2), backRect.centerY()+deletePaint.descent(), deletePaint);
		}
		else if(ProjectState.language == 3 )
		{
			canvas.drawText(context.getString(R.string.DOCUMENTS_FR), (Board.screenWidth - scale(95))-(textPaint.measureText(context.getString(R.string.DOCUMENTS_FR))/2), scale(30)+textPaint.descent(), textPaint);
			canvas.drawText(context.getString(R.string.BACKTEXT_FR), backRect.centerX()-(textPaint.measureText(context.getString(R.string.BACKTEXT_FR))/2), backRect.centerY()+textPaint.descent(), textPaint);
			canvas.drawText(context.getString(R.string.DELETETEXT_FR), deleteRect.centerX()-(deletePaint.measureText(context.getString(R.string.DELETETEXT_FR))/2), backRect.centerY()+deletePaint.descent(), deletePaint);
		}
		else if(ProjectState.language == 4 )
		{
			canvas.drawText(context.getString(R.string.DOCUMENTS_IT), (Board.screenWidth - scale(95))-(textPaint.measureText(context.getString(R.string.DOCUMENTS_IT))/2), scale(30)+textPaint.descent(), textPaint);
			canvas.drawText(context.getString(R.string.BACKTEXT_IT), backRect.centerX()-(textPaint.measureText(context.getString(R.string.BACKTEXT_IT))/2), backRect.centerY()+textPaint.descent(), textPaint);
			canvas.drawText(context.getString(R.string.DELETETEXT_IT), deleteRect.centerX()-(deletePaint.measureText(context.getString(R.string.DELETETEXT_IT))/2), backRect.centerY()+deletePaint.descent(), deletePaint);
		
		}
		else if(ProjectState.language == 5 )
		{
			canvas.drawText(context.getString(R.string.DOCUMENTS_DU), (Board.screenWidth - scale(95))-(textPaint.measureText(context.getString(R.string.DOCUMENTS_DU))/2), scale(30)+textPaint.descent(), textPaint);
			canvas.drawText(context.getString(R.string.BACKTEXT_DU), backRect.centerX()-(textPaint.measureText(context.getString(R.string.BACKTEXT_DU))/2), backRect.centerY()+textPaint.descent(), textPaint);
			canvas.drawText(context.getString(R.string.DELETETEXT_DU), deleteRect.centerX()-(deletePaint.measureText(context.getString(R.string.DELETETEXT_DU))/2), backRect.centerY()+deletePaint.descent(), deletePaint);
			
		}
		else if(ProjectState.language == 6 )
		{
			canvas.drawText(context.getString(R.string.DOCUMENTS_RU), (Board.screenWidth - scale(95))-(textPaint.measureText(context.getString(R.string.DOCUMENTS_RU))/2), scale(30)+textPaint.descent(), textPaint);
			canvas.drawText(context.getString(R.string.BACKTEXT_RU), backRect.centerX()-(textPaint.measureText(context.getString(R.string.BACKTEXT_RU))/2), backRect.centerY()+textPaint.descent(), textPaint);
			canvas.drawText(context.getString(R.string.DELETETEXT_RU), deleteRect.centerX()-(deletePaint.measureText(context.getString(R.string.DELETETEXT_RU))/2), backRect.centerY()+deletePaint.descent(), deletePaint);		
		}
		else if(ProjectState.language == 7 )
		{
			canvas.drawText(context.getString(R.string.DOCUMENTS_GE), (Board.screenWidth - scale(95))-(textPaint.measureText(context.getString(R.string.DOCUMENTS_GE))/2), scale(30)+textPaint.descent(), textPaint);
			canvas.drawText(context.getString(R.string.BACKTEXT_GE), backRect.centerX()-(textPaint.measureText(context.getString(R.string.BACKTEXT_GE))/2), backRect.centerY()+textPaint.descent(), textPaint);
			canvas.drawText(context.getString(R.string.DELETETEXT_GE), deleteRect.centerX()-(deletePaint.measureText(context.getString(R.string.DELETETEXT_GE))/2), backRect.centerY()+deletePaint.descent(), deletePaint);
		}
		else if(ProjectState.language == 8 )
		{
			canvas.drawText(context.getString(R.string.DOCUMENTS_IN), (Board.screenWidth - scale(95))-(textPaint.measureText(context.getString(R.string.DOCUMENTS_IN))/2), scale(30)+textPaint.descent(), textPaint);
			canvas.drawText(context.getString(R.string.BACKTEXT_IN), backRect.centerX()-(textPaint.measureText(context.getString(R.string.BACKTEXT_IN))/2), backRect.centerY()+textPaint.descent(), textPaint);
			canvas.drawText(context.getString(R.string.DELETETEXT_IN), deleteRect.centerX()-(deletePaint.measureText(context.getString(R.string.DELETETEXT_IN))/2), backRect.centerY()+deletePaint.descent(), deletePaint);
		}
		
		// arrowSize is recomputed from the arrow box height on every draw and is used to shift
		// each chevron by half of its value.
		arrowSize = downArrowRect.height()/8.5f;
		// Draw up and down arrow on scrollbar
		if(firstIndex>0)
		{
			// The up chevron appears only when an earlier page exists. It runs from the lower
			// quarter corners to an apex one third below the top of the box.
			canvas.drawLine(upArrowRect.left + upArrowRect.width()/4, upArrowRect.bottom - upArrowRect.height()/3 - arrowSize/2, upArrowRect.centerX(), upArrowRect.top + upArrowRect.height()/3 - arrowSize/2, greyStrokePaint);
			canvas.drawLine(upArrowRect.centerX(), upArrowRect.top + upArrowRect.height()/3 - arrowSize/2, upArrowRect.right - upArrowRect.width()/4, upArrowRect.bottom - upArrowRect.height()/3 - arrowSize/2, greyStrokePaint);
		}
		// The down chevron appears only when cells exist beyond the current page. Example: with 23
		// cells and firstIndex 10, 10 < 13 is true, so it is drawn; at firstIndex 20 it is not.
		if((cells.size() > (columns*2)) && (firstIndex < (cells.size()-(columns*2))))
		{
			canvas.drawLine(downArrowRect.left + downArrowRect.width()/4, downArrowRect.top + downArrowRect.height()/3 + arrowSize/2, downArrowRect.centerX(), downArrowRect.bottom - downArrowRect.height()/3 + arrowSize/2, greyStrokePaint);
			canvas.drawLine(downArrowRect.centerX(), downArrowRect.bottom - downArrowRect.height()/3 + arrowSize/2, downArrowRect.right - downArrowRect.width()/4, downArrowRect.top + downArrowRect.height()/3 + arrowSize/2, greyStrokePaint);
		}
		
		scrollStep = scrollRange / Math.max(pageCount, 1);
		
		// The thumb covers slice currentPage of the track. Example: with a track of 300 split over
		// 3 pages, page 2 fills from 100 to 200 below upArrowRect.bottom.
		canvas.drawRect(scrollbarRect.left, upArrowRect.bottom + (currentPage-1)*scrollStep, scrollbarRect.right, upArrowRect.bottom + currentPage*scrollStep, thumbPaint);
	    
		// Draws only the current page's window. The bounds check skips slots past the end of the
		// list on the last page.
		for(int k = firstIndex; k < (firstIndex+(columns*2)); k++ )
	    {
			if(k < cells.size() && k > -1)
				cells.get(k).draw(canvas);
	    }
		
		// The dialog is drawn last so that it covers the grid while a confirmation is pending.
		if(confirmingDelete)
			confirmDialog.draw(canvas, context);
	}
	
	/**
	 * Rebuilds the cells and the page count for the new list, but firstIndex and currentPage keep
	 * their values.
	 */
	public void setDocuments(ArrayList<SavedCircuit> savedDocuments)
	{
		this.documents = savedDocuments;
		cells.clear();
		this.layoutItems();
		pageCount = this.pagesFor(cells.size());
	}
	
	/**
	 * The flag is only stored here for isVisible to report. While a deletion is being confirmed,
	 * calls are ignored.
	 */
	public void setVisible(boolean visibility)
	{
		// don't set visibility if we're confirming delete
		if(!confirmingDelete)
			visible = visibility;
	}
	
	/**
	 * Needs a tap on the dialog's yes area while the view is not animating and edit mode is on. It
	 * then deletes the circuit selected by tapItem, rebuilds the grid, and ends the confirmation.
	 */
	public boolean confirmDelete(float x, float y, Context context, boolean viewAnimating)
	{
		boolean handledEvent = false;
		
		// documents is the same list object that was passed in, so the removal below is also seen
		// by the caller that holds it.
		if(confirmDialog.isYesHit(x, y) && !viewAnimating && editMode)
		{
			// This code deletes the circuit and refreshes the list:
			if(selectedIndex != -1)
			{
				// if the active circuit is the one we're
				// deleting, reset the active circuit:
				if(AppState.circuitName.equals(documents.get(selectedIndex).getName()))
					AppState.circuitName = "untitled";
				
				// now remove it from the list of circuits (file)
				deleteCircuit(documents.get(selectedIndex).getName(), context);
				
				// update the documents so the grid view is
				// forced to be reloaded
				documents.remove(selectedIndex);
				// cells must be emptied before layoutItems, which only appends.
				cells.clear();
				layoutItems();
					
				// paging
				pageCount = pagesFor(cells.size());
					
				// If the deletion removed the last page, the view moves back one page. Example:
				// with 11 cells on page 2 (firstIndex 10), deleting one leaves 10 cells and 1
				// page, so currentPage becomes 1 and firstIndex becomes 0.
				if(currentPage > pageCount)
				{
					currentPage = pageCount;
					firstIndex -= columns*2;
				}
				selectedIndex = -1;
				confirmingDelete = false;
				Globals.screenState = 4;
			}
				
			// Reports the tap as handled whenever the yes area passes the guard, even if nothing
			// was selected.
			handledEvent = true;
		}
		
		return handledEvent;
	}
	
	/**
	 * Dismisses the confirmation when the dialog's no area is tapped, under the same animation and
	 * edit-mode guards as confirmDelete.
	 */
	public boolean cancelDelete(float x, float y, boolean viewAnimating)
	{
		boolean handledEvent = false;
		
		if(confirmDialog.isNoHit(x, y) && !viewAnimating && editMode)
		{
			// The person wants to cancel the deletion:
			selectedIndex = -1;
			confirmingDelete = false;
			Globals.screenState = 4;
			handledEvent = true;
		}
		
		return handledEvent;
	}
	
	public boolean isEditMode()
	{
		return editMode;
	}
	
	public boolean pageUp(float x, float y, boolean viewAnimating)
	{
		touchRect.left = upArrowRect.left;
		touchRect.right = upArrowRect.right;
		touchRect.top = upArrowRect.top;
		// The touch target reaches a quarter of the box height below the up arrow box, which makes
		// the arrow easier to hit.
		touchRect.bottom = upArrowRect.bottom + upArrowRect.height()/4;
		
		if(!confirmingDelete && touchRect.contains(x, y) && !viewAnimating)
		{
			// Check for scrollbar up arrow tap
			if (firstIndex > 0)
			{
				firstIndex -= columns*2;
				currentPage -= 1;
			}
			// The tap is consumed even on the first page, where nothing changes, so it does not
			// reach other handlers.
			return true;
		}
		else
			return false;
	}
	
	public RectF getBackRect()
	{
		return backRect;
	}
	
	public boolean pageDown(float x, float y, boolean viewAnimating)
	{
		touchRect.left = downArrowRect.left;
		touchRect.right = downArrowRect.right;
		// The touch target reaches a quarter of the box height above the down arrow box.
		touchRect.top = downArrowRect.top - downArrowRect.height()/4;
		touchRect.bottom = downArrowRect.bottom;
		
		if(!confirmingDelete && touchRect.contains(x, y) && !viewAnimating)
		{
			// Moves forward only while cells remain beyond this page. Example: with 23 cells,
			// firstIndex 10 goes to 20 and currentPage goes to 3.
			if (firstIndex < cells.size()-(columns*2))
			{
				firstIndex += columns*2;
				currentPage += 1;
			}
			return true;
		}
		else
			return false;
	}
	
	public boolean isVisible()
	{
		return visible;
	}
	
	/**
	 * A tap on the delete area flips edit mode and recolours its label. The tap is ignored while a
	 * confirmation is pending or the view is animating.
	 */
	public boolean toggleEditMode(float x, float y, boolean viewAnimating)
	{
		// Check for delete button tap
		if(!confirmingDelete && deleteRect.contains(x, y) && !viewAnimating)
		{
			if(editMode)
			{
				deletePaint.setColor(Color.WHITE);
				editMode = false;
			}
			else
			{
				deletePaint.setColor(Color.CYAN);
				editMode = true;
			}
			return true;
		}
		else
			return false;
	}
	
	/**
	 * Passes on the confirmation dialog's bounds, for example so a caller can hit-test them.
	 */
	public RectF getDialogRect()
	{
		return confirmDialog.getDialogBounds();
	}
	
	/**
	 * Ends a pending deletion like cancelDelete does, but without any hit test or guard.
	 */
	public void clearSelection()
	{
		selectedIndex = -1;
		confirmingDelete = false;
		Globals.screenState = 4;
	}
	
	private Paint textPaint = new Paint();
	private RectF backRect = new RectF();
	private boolean visible = false;
	// grid layout
	private float gridTop = 0; // gridTop
	private ArrayList<DocumentCell> cells = new ArrayList<DocumentCell>();
	private ArrayList<SavedCircuit> documents = new ArrayList<SavedCircuit>();
	/**
	 * Replaced by pageColumns - 1 in layoutItems, which runs in the constructor before this value
	 * is read.
	 */
	private int columns = 6;
	private float gridLeft = 0;
	/**
	 * Always a multiple of columns * 2, moved by one page at a time by pageUp, pageDown and
	 * confirmDelete.
	 */
	private int firstIndex = 0; // index of the first cell on the current page
	
	// scrollbar
	private RectF downArrowRect = new RectF();
	private RectF upArrowRect = new RectF();
	private Paint whiteStrokePaint = new Paint();
	private Paint greyStrokePaint = new Paint();
	
	// paging
	private int pageCount = 1;
	/**
	 * Counts from 1 and changes together with firstIndex, so currentPage equals firstIndex /
	 * (columns * 2) + 1.
	 */
	private int currentPage = 1; // this is also the thumb index
	
	// editing
	private boolean editMode = false;
	/**
	 * -1 means no cell is selected. tapItem sets it, and confirmDelete, cancelDelete and
	 * clearSelection reset it.
	 */
	private int selectedIndex = -1;
	private RectF deleteRect = new RectF();
	private boolean confirmingDelete = false;
	private Paint deletePaint = new Paint();
	/**
	 * A scratch rectangle that pageUp and pageDown both overwrite before each hit test.
	 */
	private RectF touchRect = new RectF();
	private ChoiceDialog confirmDialog = new ChoiceDialog();
	
	private Paint headerPaint = new Paint();
	private Paint outlinePaint = new Paint();
	
	private Path headerPath = new Path();
	private Path footerPath = new Path();
	
	private Path upArrowPath = new Path();
	private Path downArrowPath = new Path();
	/**
	 * layoutItems uses one fewer than this value as the number of cells per row.
	 */
	private int pageColumns = 6;		// Columns per screen for scrolling list grid
	
	
	// Scrollbar
	private RectF listRect = new RectF();		// Entire rectangle for drawing scrollable list
	private RectF scrollbarRect = new RectF();	// Entire rectangle for drawing scrollbar
	/**
	 * Set in the constructor and used by draw to size each page's thumb slice.
	 */
	private float scrollRange = 0;
	private float scrollStep = 0;
	private Paint scrollbarPaint = new Paint();
	private Paint backgroundPaint = new Paint();
	private Paint thumbPaint = new Paint();
	private float arrowSize = 0;
}
