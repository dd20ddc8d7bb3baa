/*
 * Renders a volume indicator on a grid of dots: a mode-dependent icon pattern and, in normal mode,
 * a two-row bar whose dots light up to the current volume. init reads the bar colors, creates the
 * grid, resets it and writes the pattern for the current mode. updateVolImage stores stream type,
 * volume and maximum, rebuilds the grid only when the mode changes, and requests a redraw. onDraw
 * then paints each cell as a rectangle, deciding each COLOR cell from the stored volume and stream
 * type.
 */
package com.htc.dotmatrix.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.htc.dotmatrix.CoverService;
import com.htc.dotmatrix.R;

public class VolumeImage extends DotImage {
    /**
     * Indexed by music volume level, gives the exclusive end column of the lit bar, which starts
     * at column 3. For example, level 3 gives 6, so columns 3 to 5 light, and level 0 gives 0, so
     * none light. Valid indexes are 0 to 15.
     */
    public static final int[] mStreamMusic_ColumnMapping =
    {
    	0, 4, 5, 6, 7, 8, 9, 10,
    	11, 12, 14, 16, 18, 20, 22, 24
    };
    
    /**
     * Same lookup for the Bluetooth SCO stream, with valid indexes 0 to 15. Level 0 maps to 4, so
     * column 3 is lit even at zero, and level 1 maps to 5, lighting columns 3 and 4.
     */
    public static final int[] mStreamBluetoothSCO_ColumnMapping =
    {
    	4, 5, 6, 7, 8, 9, 10,
    	11, 12, 13, 14, 16, 18, 20, 22, 24
    };
	
	private static final String LOG_PREFIX = "[VolumeImage] ";
	private static final int colStartPt = 0;
	private static final int rowStartPt = 0;
	private int mVolume = 0;
	private int mMaxVolume = 0;
	private int mVolumeDarkColor = 0;
	private int mVolumeLightColor = 0;
	private int mCurrStreamType = -1;
	
	public enum ModeType {
		UNKNOWN,
		SILENT,
		VIBRATE,
		NORMAL
	}
	
	/**
	 * Starts as UNKNOWN, so the grid built in init gets no icon; the first updateVolImage with
	 * another mode differs from it and triggers the rebuild.
	 */
	private ModeType mCurrMode = ModeType.UNKNOWN;
	
	public VolumeImage(Context context) {
		super(context);
		init();
	}

	public VolumeImage(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}
	
	public VolumeImage(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}
	
	/**
	 * If resources are null, both bar colors stay 0. Any exception from building the grid is
	 * caught and logged, so construction still completes.
	 */
	private void init() {
		Resources res = getResources();
		if(res != null) {
			mVolumeDarkColor = res.getColor(R.color.volumebar_background);
			mVolumeLightColor = res.getColor(R.color.volumebar_foreground_general);
		}
		
		try
		{
			createImgDotMatrix(sInnerFrameWidth, sInnerFrameHeight);
			resetImgDotMatrixValue();
			initImgDotMatrix();	
		}
		catch( Exception e )
		{
			e.printStackTrace();
			Log.d("DotMatrix", LOG_PREFIX+"mImgDotMatrix overflow or other error!!");
		}
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		if(getVisibility() == View.VISIBLE) {
			if (mImgDotMatrix != null && sPaint != null)
			{
				// A volume outside 0 to mMaxVolume skips all drawing and only logs.
				if (mVolume >= 0 && mVolume <= mMaxVolume)
				{
					int startx = colStartPt;
				    int starty = rowStartPt;
				    int endx = colStartPt+sDotPixelWidth;
				    int endy = rowStartPt+sDotPixelHeight;
				    int rowSize, colSize;
				    
				    // Only the first 17 rows are painted, whatever the grid height; rows 15 and 16
				    // hold the volume bar.
				    rowSize = 17;
				    colSize = mColSize;
				    
					for(int r=0; r<rowSize; ++r)
					{
						for(int c=0; c<colSize; ++c)
						{						
							switch(mImgDotMatrix[r][c]) 
							{
							// volume bar dot: lit up to the current volume level
							case COLOR:
								if(mCurrMode == ModeType.NORMAL)
								{
									// Ring lights 3 columns per level: volume 2 gives c < 9, so
									// columns 3 to 8. Voice call lights 4 per level plus one:
									// volume 2 gives c < 12, so columns 3 to 11, and volume 0
									// still lights column 3. Music and Bluetooth SCO look up the
									// end column in their tables.
									if ( ( (mCurrStreamType == AudioManager.STREAM_RING) 
											&& (c >= 3) && (c < 3 + (mVolume*3)) ) 
										|| ( (mCurrStreamType == AudioManager.STREAM_VOICE_CALL) 
												&& (c >= 3) && (c < 4 + (mVolume*4)) )
										|| ( (mCurrStreamType == AudioManager.STREAM_MUSIC)
												&& (c >= 3) && (c < mStreamMusic_ColumnMapping[mVolume]) )
										|| ( (mCurrStreamType == CoverService.getStreamTypeValueOfBluetoothSCO())
												&& (c >= 3) && (c < mStreamBluetoothSCO_ColumnMapping[mVolume]) ) )					
									{
										sPaint.setColor(mVolumeLightColor);
									}
									else
									{
										sPaint.setColor(mVolumeDarkColor);
									}
								}									
								break;
							default:		
								sPaint.setColor(mImgDotMatrix[r][c]);
								break;
							}
							
							// Each cell becomes one sDotPixelWidth by sDotPixelHeight rectangle;
							// the x bounds advance per column and reset at the start of each row,
							// while the y bounds advance per row.
							canvas.drawRect(startx, starty, endx, endy, sPaint);
							
							startx = endx;
							endx += sDotPixelWidth;
						}
						
						startx = colStartPt;
						endx = colStartPt+sDotPixelWidth;
						starty = endy;
						endy += sDotPixelHeight;
					}
					
					//Draw background
					sPaint.setColor(sBackgroundColor);
					// Fills the full view width from just below row 17 to the bottom of the view
					// with the background color.
					canvas.drawRect(0, sDotPixelHeight*rowSize, getWidth(), getHeight(), sPaint);
				}
				else
				{
					Log.d("DotMatrix", LOG_PREFIX+"onDraw, volume value has error!!");
				}
					
			}
			else
			{
				Log.d("DotMatrix", LOG_PREFIX+"onDraw, mImgDotMatrix or mPaint is null!!");
			}
		}
	}

	@Override
	protected void initImgDotMatrix()
	{
		// UNKNOWN mode writes no pattern, leaving the reset values.
		if(mImgDotMatrix == null)
			Log.d("DotMatrix", LOG_PREFIX+"initImgDotMatrix, mImgDotMatrix is null!!");
		else if(mCurrMode == ModeType.SILENT)
			setSlientMode();
		else if(mCurrMode == ModeType.VIBRATE)
			setVibrateMode();
		else if(mCurrMode == ModeType.NORMAL)
			setNormalMode();
	}
	
	/**
	 * Volume-only changes just repaint, because the lit part of the bar is computed in onDraw. A
	 * mode change resets the grid first and then writes the new mode's pattern.
	 */
	public void updateVolImage(int streamType, ModeType newMode, int volume, int maxVolume)
	{
		Log.d("DotMatrix", LOG_PREFIX+"updateVolImage");
		mVolume = volume;
		mMaxVolume = maxVolume;
		mCurrStreamType = streamType;
		
		if(mCurrMode != newMode)
		{
			mCurrMode = newMode;
			
			try
			{
				if(mImgDotMatrix != null)
				{
					resetImgDotMatrixValue();
					initImgDotMatrix();
				}
			}
			catch( Exception e )
			{
				e.printStackTrace();
				Log.d("DotMatrix", LOG_PREFIX+"mImgDotMatrix overflow or other error!!");
			}
		}
		
		invalidate();
	}
	
	/**
	 * Icon dots use -1, which setColor in onDraw treats as opaque white. Adds a nine-dot X shape
	 * in rows 4 to 8, columns 15 to 19, beside the icon.
	 */
	private void setSlientMode()
	{
		//draw speaker
		drawSpeaker();
		
		mImgDotMatrix[4+rowStartPt][15+colStartPt] = -1;
		mImgDotMatrix[4+rowStartPt][19+colStartPt] = -1;
		mImgDotMatrix[5+rowStartPt][16+colStartPt] = -1;
		mImgDotMatrix[5+rowStartPt][18+colStartPt] = -1;
		mImgDotMatrix[6+rowStartPt][17+colStartPt] = -1;
		mImgDotMatrix[7+rowStartPt][16+colStartPt] = -1;
		mImgDotMatrix[7+rowStartPt][18+colStartPt] = -1;
		mImgDotMatrix[8+rowStartPt][15+colStartPt] = -1;
		mImgDotMatrix[8+rowStartPt][19+colStartPt] = -1;
	}
	
	/**
	 * Draws its own figure without drawSpeaker: horizontal bands in rows 2 to 3 and 11 to 12 over
	 * columns 10 to 16, vertical lines at columns 8, 10, 16 and 18 for rows 4 to 10, and short
	 * marks at columns 6 and 20 for rows 6 to 8.
	 */
	private void setVibrateMode()
	{
		for(int r=2; r<=3; ++r)
		{
			for(int c=10; c<=16; ++c)
				mImgDotMatrix[r+rowStartPt][c+colStartPt] = -1;
		}
		
		for(int r=4; r<=10; ++r)
		{
			mImgDotMatrix[r+rowStartPt][8+colStartPt] = -1;
			mImgDotMatrix[r+rowStartPt][10+colStartPt] = -1;
			
			mImgDotMatrix[r+rowStartPt][16+colStartPt] = -1;
			mImgDotMatrix[r+rowStartPt][18+colStartPt] = -1;
			
			if(r == 6 || r == 7 || r == 8)
			{
				mImgDotMatrix[r+rowStartPt][6+colStartPt] = -1;
				mImgDotMatrix[r+rowStartPt][20+colStartPt] = -1;
			} 
		}
		
		for(int r=11; r<=12; ++r)
		{
			for(int c=10; c<=16; ++c)
				mImgDotMatrix[r+rowStartPt][c+colStartPt] = -1;
		}
	}
	
	/**
	 * Adds arcs in rows 3 to 10, columns 16 to 19, beside the icon. It then marks bar cells as
	 * COLOR in rows 15 to 16, columns 3 to 23; a table end of 24 lights all 21 of those columns.
	 */
	private void setNormalMode()
	{
		//draw speaker
		drawSpeaker();
		
		mImgDotMatrix[3+rowStartPt][17+colStartPt] = -1;
		mImgDotMatrix[4+rowStartPt][18+colStartPt] = -1;
		mImgDotMatrix[5+rowStartPt][16+colStartPt] = -1;
		mImgDotMatrix[5+rowStartPt][19+colStartPt] = -1;
		mImgDotMatrix[6+rowStartPt][17+colStartPt] = -1;
		mImgDotMatrix[6+rowStartPt][19+colStartPt] = -1;
		mImgDotMatrix[7+rowStartPt][17+colStartPt] = -1;
		mImgDotMatrix[7+rowStartPt][19+colStartPt] = -1;
		mImgDotMatrix[8+rowStartPt][16+colStartPt] = -1;
		mImgDotMatrix[8+rowStartPt][19+colStartPt] = -1;
		mImgDotMatrix[9+rowStartPt][18+colStartPt] = -1;
		mImgDotMatrix[10+rowStartPt][17+colStartPt] = -1;
		
		// volume bar area, colored in onDraw
		for(int r=15; r<=16; ++r)
		{
			for(int c=3; c<=23; ++c)
				mImgDotMatrix[r+rowStartPt][c+colStartPt] = COLOR;
		}
	}
	
	/**
	 * Fills rows 1 to 12 within columns 6 to 13, widening toward the middle rows 5 to 8.
	 */
	private void drawSpeaker()
	{
		//draw speaker
		mImgDotMatrix[1+rowStartPt][13+colStartPt] = -1;
		mImgDotMatrix[2+rowStartPt][12+colStartPt] = -1;
		mImgDotMatrix[2+rowStartPt][13+colStartPt] = -1;
		mImgDotMatrix[3+rowStartPt][11+colStartPt] = -1;
		mImgDotMatrix[3+rowStartPt][12+colStartPt] = -1;
		mImgDotMatrix[3+rowStartPt][13+colStartPt] = -1;
		mImgDotMatrix[4+rowStartPt][10+colStartPt] = -1;
		mImgDotMatrix[4+rowStartPt][11+colStartPt] = -1;
		mImgDotMatrix[4+rowStartPt][12+colStartPt] = -1;
		mImgDotMatrix[4+rowStartPt][13+colStartPt] = -1;
		for(int r=5; r<=8; ++r)
		{
			for(int c=6; c<=13; ++c)
			{
				// Column 7 stays unset in rows 5 to 8, leaving a gap between column 6 and the rest
				// of the shape.
				if(c != 7)
					mImgDotMatrix[r+rowStartPt][c+colStartPt] = -1;
			}
		}
		mImgDotMatrix[9+rowStartPt][10+colStartPt] = -1;
		mImgDotMatrix[9+rowStartPt][11+colStartPt] = -1;
		mImgDotMatrix[9+rowStartPt][12+colStartPt] = -1;
		mImgDotMatrix[9+rowStartPt][13+colStartPt] = -1;
		mImgDotMatrix[10+rowStartPt][11+colStartPt] = -1;
		mImgDotMatrix[10+rowStartPt][12+colStartPt] = -1;
		mImgDotMatrix[10+rowStartPt][13+colStartPt] = -1;
		mImgDotMatrix[11+rowStartPt][12+colStartPt] = -1;
		mImgDotMatrix[11+rowStartPt][13+colStartPt] = -1;
		mImgDotMatrix[12+rowStartPt][13+colStartPt] = -1;
	}
}
