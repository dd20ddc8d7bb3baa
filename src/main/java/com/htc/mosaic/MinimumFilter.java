/*
 * Applies a minimum filter to a bitmap as two one-dimensional passes. A row pass and then a column
 * pass each scan maskRadius pixels on either side of the current pixel. Gray levels, the average
 * of R, G and B, are compared, but the output pixel copies the full ARGB color of the pixel that
 * won the comparison. The row pass hands its winning gray values and colors to the column pass
 * through temporary arrays, so the result covers a square window.
 */
package com.htc.mosaic;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.Log;

public class MinimumFilter{
	String TAG ="MinimumFilter";
	/**
	 * Parameter for mask array.
	 */
    int maskRadius = 0;    
	int[] maskParam = null;
	
	/**
	 * The window width becomes maskRadius = mRadius/2 per side, e.g. 5 gives 2 and a 5-pixel span.
	 * Below 3, maskRadius stays 0 and each pixel is compared only with itself.
	 */
	public MinimumFilter(int mRadius){
		if(mRadius>=3){		
			maskRadius=mRadius/2;			
			maskParam = createMask(maskRadius);
		}
	}

	/**
	 * Main. do the minimum filter.
	 * @param  RGB888 Bitmap
	 * @return Minimum filtered bitmap
	 */				
	public  Bitmap doMinimumFilter(Bitmap imgARGB){		
		int width = imgARGB.getWidth();
		int height = imgARGB.getHeight();	
		Bitmap imgRet = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		int ARGB[] = new int[width*height];
		imgARGB.getPixels(ARGB,0,width,0,0,width,height);				
				
		int R,G,B;	
		//Gray
		byte GRAY[] = new byte[width*height];
		for(int i=0;i<width*height;i++){
			R= (ARGB[i] & 0xFF0000)>>16;
			G= (ARGB[i] & 0x00FF00)>>8;
			B= (ARGB[i] & 0x0000FF);
			// Alpha is ignored; the 0–255 average is stored in a signed byte.
			GRAY[i]=(byte)((R+G+B)/3);
		}
          long startTime=SystemClock.currentThreadTimeMillis();

		byte[] tempGRAY = new byte[width*height]; 
		int[] tempARGB = new int[width*height];

		int indix_origin, indiz_origin;
		int indix_min;
		int tempVal,zprime;
		int baseVal;
		//Row
		for(int y=0;y<height;y++){
			for(int x=0;x<width;x++){				
				// indix_min -1 means no in-range neighbor has been seen yet; the first one seeds
				// the minimum. The centre pixel is always in range, so indix_min is always set.
				// The strict < keeps the earliest pixel on ties.
				indix_min = -1;				
				baseVal=255;
				indix_origin = y*width+x;
				for (int i = -maskRadius; i <= maskRadius; i++) {
					zprime = (x + i);
					if (zprime >= 0 && zprime < width) {
						indiz_origin = y*width + zprime;
						tempVal=GRAY[indiz_origin];
						if(tempVal<0)tempVal=(tempVal & 0xFF)+256;
						
						if (indix_min == -1) {
							indix_min = indiz_origin;
							baseVal = tempVal;
						} else {
							if (tempVal<baseVal) {								
								indix_min = indiz_origin;
								baseVal = tempVal;
							}
						}
					}
				}
				// The row minimum's gray and color are kept per pixel so the column pass can
				// compare row minima and still copy a real pixel color.
				tempGRAY[indix_origin]=(byte)baseVal;
				tempARGB[indix_origin]=ARGB[indix_min];
			}
		}
		//Column
		for(int y=0;y<height;y++){
			for(int x=0;x<width;x++){				
				indix_min = -1;				
				baseVal=255;
				indix_origin = y*width+x;
				for (int i = -maskRadius; i <= maskRadius; i++) {
					zprime = (y + i);
					if (zprime >= 0 && zprime < height) {
						indiz_origin = zprime*width + x;
						tempVal=tempGRAY[indiz_origin];
						if(tempVal<0)tempVal=(tempVal & 0xFF)+256;
						
						if (indix_min == -1) {
							indix_min = indiz_origin;
							baseVal = tempVal;
						} else {
							if (tempVal<baseVal) {								
								indix_min = indiz_origin;
								baseVal = tempVal;
							}
						}
					}
				}
				// ARGB can be overwritten here because this pass reads only tempGRAY and tempARGB.
				ARGB[indix_origin]=tempARGB[indix_min];
			}
		}		
		
		imgRet.setPixels(ARGB,0,width,0,0,width,height);
          // Measures CPU time of the current thread, not wall-clock time.
          long spTime=SystemClock.currentThreadTimeMillis()-startTime;
  		Log.i(TAG,"[doMinimumFilter]Performance= " + spTime +"ms("+ width + " x " + height +")");
		System.gc();
		return imgRet;
	}
	
	/**
	 * Create mask array(square).
	 * @param  Radius of square
	 * @return Coordinate array (square)
	 */				
	private int[] createMask(int radius){
		// Holds (2r+1)^2 offset pairs stored as x then y; r=1 gives 9 pairs in 18 ints, starting
		// with (-1,-1).
		int paramNum = (int)Math.pow((double)radius*2+1, 2);
		int[] params = new int[paramNum*2];
		int index=0;
		for(int y=-radius;y<=radius;y++){
			for(int x=-radius;x<=radius;x++){
				params[index*2]= x;
				params[index*2+1]= y;
				index++;
			}
		}
		
		return params;
	}

}
