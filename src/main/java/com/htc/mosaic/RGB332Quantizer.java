/*
 * Quantizes colors to 8 red, 8 green and 4 blue levels (256 colors in all) and finds the dominant
 * one. getMostCommonColor quantizes each pixel, counts each packed 8-bit index in
 * colorStatisticsTable, and sorts the counts in descending order. It keeps the indexes tied for
 * the top count, maps them to ColorTableGenerator key-color indexes, and returns the key color
 * with the lowest index. colorStatisticsTable is never cleared, so counts add up across calls on
 * one instance; MosaicMaker creates a new instance for each bitmap.
 */
package com.htc.mosaic;

import android.graphics.Bitmap;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class RGB332Quantizer{
		
	/**
	 * maskRGB pulls 8-bit channels out of an ARGB int; maskRGB332 pulls the 3-3-2 fields out of a
	 * packed index.
	 */
	static int[] maskRGB={0x00FF0000,0x0000FF00,0x000000FF};
	static int[] maskRGB332={0x000000E0,0x0000001C,0x00000003};
	
	/** RGB888 threshold table: */
    /** 	000 (0) -  000x 36x 37 x 73x 74x109x110x146x147x182x183x219x220y255 (255) */
    static int[] QCRed   = {0,36,73,109,146,182,219,255};
    static int[] QCGreen = {0,36,73,109,146,182,219,255};
    static int[] QCBlue  = {0,85,170,255};
    
    private Bitmap bmpRGB332=null;
    private HashMap<Integer,Integer> colorStatisticsTable = new HashMap<Integer,Integer>(256);
    
    /**
     * Transform RGB(888) bitmap to RGB(332) bitmap.
     * @param  Original RGB(888) Bitmap.
     * @return RGB(332) Bitmap
     */				
    Bitmap toRGB332(Bitmap origin){
    	if(origin!=null){
    		int width = origin.getWidth();
    		int height = origin.getHeight();
    		
    		// The result keeps the source config and is also retained in bmpRGB332.
    		bmpRGB332 = Bitmap.createBitmap(width, height, origin.getConfig());
    		
    		int colorRGB332;
    		for(int y=0;y<height;y++){
	    		for(int x=0;x<width;x++){
	    			colorRGB332 = toRGB332(origin.getPixel(x, y));
	    			bmpRGB332.setPixel(x, y, colorRGB332);
	    		}
    		}
    		
    		return bmpRGB332;
    	}
    	
    	return null;
    }
    
    /**
     * Transform RGB(888) color to RGB(332) color.
     * @param  RGB(888) color value
     * @return RGB(332) color value
     */				
    int toRGB332(int oricolor){    					
		// Example: 0xFFC87F40 gives red 200>>5=6 (219), green 127>>5=3 (109) and blue 64>>6=1
		// (85), so the result is 0xFFDB6D55 with alpha forced opaque.
		int idxRed= ((oricolor & maskRGB[0])>>16)>>5;
		int idxGreen= ((oricolor & maskRGB[1])>>8)>>5;
		int idxBlue= (oricolor & maskRGB[2])>>6;
		
		int colorRGB332 = 0xFF000000;
		colorRGB332 += (QCRed[idxRed]<<16) + (QCGreen[idxGreen]<<8) + QCBlue[idxBlue];
		
		return colorRGB332;
    }
        
    /**
     * Get most common color(lowest keycolor index).
     * @param  Original Bitmap(RGB(888)).
     * @return Most common color
     */						
    int getMostCommonColor(Bitmap origin){
    	int returnType= 0xFF000000;
		int idxRed, idxGreen, idxBlue;

    	
    	if(origin!=null){
    		int idxColorIndex;
    		for(int y=0;y<origin.getHeight();y++){
    			for(int x=0;x<origin.getWidth();x++){
    				int colorRGB332 = toRGB332(origin.getPixel(x, y));    
    				// Each output level falls back into its own bucket (219>>5=6, 85>>6=1), so
    				// re-extracting from the quantized color recovers the same indexes.
    				idxRed= ((colorRGB332 & maskRGB[0])>>16)>>5;
    				idxGreen= ((colorRGB332 & maskRGB[1])>>8)>>5;
    				idxBlue= (colorRGB332 & maskRGB[2])>>6;
    				
    				// Packs the fields as 3-3-2 into 0–255, e.g. (6,3,1) gives 192+12+1=205.
    				idxColorIndex = (idxRed<<5) + (idxGreen<<2) + idxBlue;
  					if(colorStatisticsTable.containsKey(idxColorIndex)){
  						colorStatisticsTable.put(idxColorIndex,colorStatisticsTable.get(idxColorIndex)+1);
  					}else{
  						colorStatisticsTable.put(idxColorIndex,1);
  					} 
    			}
    		}
  			// The LinkedHashMap returned by sortByValue iterates from the highest count down.
  			colorStatisticsTable = sortByValue(colorStatisticsTable,false);

    		// sumPixel -1 means the top count is not known yet. The first entry sets it, later
    		// entries are kept only while their count equals it, and the first smaller count ends
    		// the loop.
    		int sumPixel=-1;
    		int idx=0;
    		int idxKeycolor=0;
    		
    		HashMap<Integer,Integer> mapCandidate = new HashMap<Integer,Integer>(colorStatisticsTable.size());
  			for (Map.Entry<Integer, Integer> entry : colorStatisticsTable.entrySet()) {
  				// Unpacks the index, e.g. 205 gives (205&0xE0)>>5=6, (205&0x1C)>>2=3 and 205&3=1.
  				idxRed = (entry.getKey() & maskRGB332[0])>>5;
  				idxGreen = (entry.getKey() & maskRGB332[1])>>2;
  				idxBlue = (entry.getKey() & maskRGB332[2]);
  				// Several RGB332 indexes can map to the same key-color index; only the keys of
  				// mapCandidate are used afterward.
  				idx = ColorTableGenerator.RGB332toKeycolorIndex(idxRed, idxGreen, idxBlue);
  				
  				if(sumPixel==-1){
  					sumPixel = entry.getValue();
  					mapCandidate.put(idx, entry.getValue());
  					continue;
  				}else{
  					if(entry.getValue()==sumPixel){
  						if(mapCandidate.get(idx)!=null){
  							mapCandidate.put(idx, entry.getValue()+entry.getValue());
  						}else{
  							mapCandidate.put(idx, entry.getValue());
  						}
  					}else{
  						break;
  					}
  				}
  			}

  			// Sorting the keys breaks ties by the smallest key-color index.
  			List<Integer> priority = new LinkedList<Integer>(mapCandidate.keySet()); 
  			Collections.sort(priority);  			
  			idxKeycolor = (int)priority.get(0);
	    	returnType = ColorTableGenerator.keycolor[idxKeycolor];
	    	
	    	mapCandidate.clear();
	    	priority.clear();
    	}

    	return returnType;
    }
    
    /**
     * Sort a hashmap by value.
     * @param unsort hashmap (<Integer,Integer>)
     * @param ascending
     * @return sorted hashmap(<Integer,Integer>)
     */						
    @SuppressWarnings({ "unchecked", "rawtypes" })
	private static HashMap<Integer,Integer> sortByValue(Map<Integer,Integer> unsortMap, final boolean order){
		// An empty map gives null rather than an empty map.
		if(unsortMap.isEmpty()){
			return null;
		}else{
            List list = new LinkedList(unsortMap.entrySet());
            Collections.sort(list,new Comparator(){
                public int compare(Object o1,Object o2)
                {
                    // order true sorts counts ascending; false, as used by getMostCommonColor,
                    // sorts them descending.
                    if(order)
                    {
                        return ((Comparable)((Map.Entry)(o1)).getValue()).compareTo(((Map.Entry)(o2)).getValue());
                    }
                    else
                    {
                        return ((Comparable)((Map.Entry)(o2)).getValue()).compareTo(((Map.Entry)(o1)).getValue());

                    }
                }
            });		    
            
            // Maintaining insertion order with the help of LinkedHashMap
            Map sortedMap = new LinkedHashMap();
            for (Iterator it = list.iterator(); it.hasNext();) {
                Map.Entry entry = (Map.Entry) it.next();
                sortedMap.put(entry.getKey(), entry.getValue());
            }
            
            // The cast holds because LinkedHashMap extends HashMap, and the sorted insertion order
            // is kept for iteration.
            return (HashMap<Integer,Integer>)sortedMap;
		}
	}
}
