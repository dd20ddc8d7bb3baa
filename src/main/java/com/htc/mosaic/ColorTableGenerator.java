/*
 * Builds a 256-entry table of opaque ARGB colors once, when the class loads. It walks every red,
 * green and blue level index of RGB332Quantizer and stores each combination at its packed index.
 */
package com.htc.mosaic;

/**
 * Key colors of the RGB(332) palette: one per 3/3/2-bit code, so the index of a code is the code
 * itself (red << 5 | green << 2 | blue), and its key color the quantized ARGB level of each channel.
 */
public class ColorTableGenerator {
	static int[] keycolor = createKeycolors();

	private static int[] createKeycolors() {
		int[] table = new int[256];
		for (int r = 0; r < RGB332Quantizer.QCRed.length; r++) {
			for (int g = 0; g < RGB332Quantizer.QCGreen.length; g++) {
				for (int b = 0; b < RGB332Quantizer.QCBlue.length; b++) {
					// Each entry has full alpha, with the three levels in the red, green and blue
					// bytes. For example, r=7, g=7, b=3 lands at 224 + 28 + 3 = 255, the last
					// slot.
					table[RGB332toKeycolorIndex(r, g, b)] = 0xFF000000 | (RGB332Quantizer.QCRed[r] << 16)
							| (RGB332Quantizer.QCGreen[g] << 8) | RGB332Quantizer.QCBlue[b];
				}
			}
		}
		return table;
	}

	static int RGB332toKeycolorIndex(int idxRed, int idxGreen, int idxBlue) {
		// Three bits of red, three of green and two of blue. Indices must stay below 8, 8 and 4,
		// or they spill into the next field and overwrite another entry.
		return (idxRed << 5) | (idxGreen << 2) | idxBlue;
	}
}
