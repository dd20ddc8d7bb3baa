/*
 * Renders a weather icon and the current temperature into the dot grid inherited from DotImage,
 * writing color values straight into mImgDotMatrix[row][col]. updateWeatherImg stores a condition,
 * a temperature and a unit flag, then calls resetImgDotMatrixValue, draws the temperature band
 * near the top and the icon below it, and invalidates the view so it repaints. Every icon is a
 * fixed pattern of dots offset from rowStartPt and colStartPt, and drawSun and drawCloud are
 * shared between several conditions. getWeatherCondMapping is a static helper that turns a numeric
 * condition id into a WeatherCond through a lookup table. Drawing happens only under the default
 * theme and only for a condition other than NONE.
 */
package com.htc.dotmatrix.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import com.htc.dotmatrix.utils.DotMatrixUtil;

public class WeatherImage extends DotImage {
	private static final String LOG_PREFIX = "[WeatherImage] ";

	/**
	 * Origin of the icon area: icon dots land at row rowStartPt + dy and column colStartPt + dx.
	 * The temperature band uses negative row offsets from rowStartPt, reaching up to row 3 for the
	 * leading bar of a three-digit value.
	 */
	private static final int rowStartPt = 10;
	private static final int colStartPt = 4;

	/**
	 * NONE is the starting state and makes both initCurrentTempMatrix and initImgDotMatrix return
	 * without writing any dot; every other value selects exactly one branch of initImgDotMatrix.
	 */
	public static enum WeatherCond { NONE, SUNNY, CLEAR, THUNDERSTORM, CLOUDY, PARTLY_CLOUD_DAY, PARTLY_CLOUD_NIGHT, RAIN, SNOW, WINDY, FOG, HOT };
	/**
	 * Lookup table for getWeatherCondMapping, read at index id - 1, so its 54 entries cover ids 1
	 * to 54; each value is a code from 0 to 10 matched by that method's switch.
	 */
	public static final int mWeatherImageMapArray[] = {
		0, 0, 4, 4, 0, 3, 3, 3, 0, 0, 9,
		6, 6, 6, 2, 2, 2, 6, 7, 7, 7, 7, 7,
		7, 7, 6, 0, 0, 6, 10, 1, 8, 1, 1, 5,
		5, 9, 3, 6, 6, 2, 2, 7, 7, 0, 0, 0,
		0, 0, 0, 2, 9, 9, 2,
		};

	/**
	 * Color written into every lit dot. It is static, so all instances share it, and each
	 * constructor overwrites it with sIconColor; later updates reuse whatever value it then holds.
	 */
	private static int sDisplayColor = 0;

	/**
	 * Second shade used only by the fog icon, recomputed from sDisplayColor each time that icon is
	 * drawn.
	 */
	private int mFogDarkColor = 0;

	/**
	 * Inputs for the next redraw, set together by updateWeatherImg; until then the state stays
	 * NONE and nothing is drawn.
	 */
	private WeatherCond mCurrentState = WeatherCond.NONE;
	private int mCurrentTemp = 0;
	private boolean mIsCelsius = true;

	/**
	 * All three standard view constructors defer to init once the superclass has been set up.
	 */
	public WeatherImage(Context context) {
		super(context);
		init();
	}

	public WeatherImage(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public WeatherImage(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	/**
	 * Allocates the grid from the inherited frame size and runs the same reset-and-draw sequence
	 * as updateWeatherImg. Because mCurrentState is still NONE here, the temperature and icon
	 * steps return early, leaving only the allocated, reset grid. Any exception, such as an index
	 * outside the grid, is logged and swallowed so construction still completes.
	 */
	private void init() {
		try {
			sDisplayColor = sIconColor;
			createImgDotMatrix(sInnerFrameWidth, sInnerFrameBtmLayoutHeight);
			resetImgDotMatrixValue();
			initCurrentTempMatrix();
			initImgDotMatrix();
		} catch ( Exception e ) {
			e.printStackTrace();
			Log.w("DotMatrix", LOG_PREFIX + "mImgDotMatrix overflow or other error!!");
		}
	}

	/**
	 * Draws the icon for mCurrentState by writing fixed dots relative to rowStartPt and
	 * colStartPt; exactly one branch runs and returns. It does not reset the grid itself, so the
	 * callers in this class call resetImgDotMatrixValue before it.
	 */
	@Override
	protected void initImgDotMatrix() {
		if ( mImgDotMatrix == null ) {
			Log.w("DotMatrix", LOG_PREFIX + "initImgDotMatrix, mImgDotMatrix is null!!");
			return;
		}

		// Non-default themes get no weather icon, and NONE means no weather data has been supplied
		// yet.
		if ( sIsDefaultTheme == false || mCurrentState == WeatherCond.NONE ) {
			return;
		}

		if ( mCurrentState == WeatherCond.SUNNY ) {
			drawSun();
			return;
		}

		// Each loop below fills one horizontal run of columns inside a single row; the loop
		// variable named row is the column offset. A solid block at row offsets 7–11, column
		// offsets 10–13 forms the thickest part of the shape, with single dots scattered around
		// it.
		if ( mCurrentState == WeatherCond.CLEAR ) {
			// clear moon start
			{
				mImgDotMatrix[rowStartPt + 0][colStartPt + 11] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 3][colStartPt + 0] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 3][colStartPt + 16] = sDisplayColor;

				for (int row = 6; row <= 10; row++)
					mImgDotMatrix[rowStartPt + 4][colStartPt + row] = sDisplayColor;
				for (int row = 8; row <= 12; row++)
					mImgDotMatrix[rowStartPt + 5][colStartPt + row] = sDisplayColor;
				for (int row = 9; row <= 12; row++)
					mImgDotMatrix[rowStartPt + 6][colStartPt + row] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 7][colStartPt + 2] = sDisplayColor;
				for (int row = 7; row <= 11; row++)
					for (int col = 10; col <= 13; col++)
						mImgDotMatrix[rowStartPt + row][colStartPt + col] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 8][colStartPt + 1] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 8][colStartPt + 2] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 8][colStartPt + 3] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 9][colStartPt + 2] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 10][colStartPt + 18] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 11][colStartPt + 17] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 11][colStartPt + 18] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 11][colStartPt + 19] = sDisplayColor;
				for (int row = 9; row <= 12; row++)
					mImgDotMatrix[rowStartPt + 12][colStartPt + row] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 12][colStartPt + 18] = sDisplayColor;
				for (int row = 8; row <= 12; row++)
					mImgDotMatrix[rowStartPt + 13][colStartPt + row] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 14][colStartPt + 0] = sDisplayColor;
				for (int row = 6; row <= 10; row++)
					mImgDotMatrix[rowStartPt + 14][colStartPt + row] = sDisplayColor;
			}
			// clear moon end

			return;
		}

		// drawCloud(1, 2) puts the cloud's base at row offset 9, so the bolt dots from offset 10
		// to 15 hang directly beneath it in a zigzag.
		if ( mCurrentState == WeatherCond.THUNDERSTORM ) {
			// thunder storm start
			drawCloud(1, 2);
			{

				mImgDotMatrix[rowStartPt + 10][colStartPt + 9] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 10][colStartPt + 10] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 11][colStartPt + 8] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 11][colStartPt + 9] = sDisplayColor;
				for (int col = 7; col <= 11; col++)
					mImgDotMatrix[rowStartPt + 12][colStartPt + col] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 13][colStartPt + 9] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 13][colStartPt + 10] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 14][colStartPt + 9] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 15][colStartPt + 8] = sDisplayColor;
			}
			// thunder storm end

			return;
		}

		// With rowStart 4 and colStart 2 the 9-row by 15-column cloud occupies row offsets 4–12
		// and column offsets 2–16 from the origin.
		if ( mCurrentState == WeatherCond.CLOUDY ) {
			drawCloud(4,  2);
			return;
		}

		// The sun fragment spans row offsets 1–8 and the cloud from drawCloud(6, 1) starts at
		// offset 6, so the two overlap; both use sDisplayColor, so drawing order does not change
		// the result.
		if ( mCurrentState == WeatherCond.PARTLY_CLOUD_DAY ) {
			// partly cloud day start
			{
				mImgDotMatrix[rowStartPt + 1][colStartPt + 12] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 2][colStartPt + 12] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 3][colStartPt + 8] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 3][colStartPt + 16] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 4][colStartPt + 9] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 4][colStartPt + 11] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 4][colStartPt + 12] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 4][colStartPt + 13] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 4][colStartPt + 15] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 5][colStartPt + 10] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 5][colStartPt + 14] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 6][colStartPt + 15] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 7][colStartPt + 15] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 7][colStartPt + 17] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 7][colStartPt + 18] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 8][colStartPt + 15] = sDisplayColor;
			}
			drawCloud(6, 1);
			// partly cloud day end

			return;
		}

		// The crescent steps rightward from row offset 2 to 8, and drawCloud(6, 2) then draws over
		// its lower end in the same color.
		if ( mCurrentState == WeatherCond.PARTLY_CLOUD_NIGHT ) {
			// partly cloud night start
			{
				for (int col = 0; col < 5; col++)
					mImgDotMatrix[rowStartPt + 2][colStartPt + 8 + col] = sDisplayColor;
				for (int col = 0; col < 5; col++)
					mImgDotMatrix[rowStartPt + 3][colStartPt + 10 + col] = sDisplayColor;
				for (int col = 0; col < 4; col++)
					mImgDotMatrix[rowStartPt + 4][colStartPt + 11 + col] = sDisplayColor;
				for (int col = 0; col < 4; col++)
					mImgDotMatrix[rowStartPt + 5][colStartPt + 12 + col] = sDisplayColor;
				for (int col = 0; col < 4; col++)
					mImgDotMatrix[rowStartPt + 6][colStartPt + 12 + col] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 7][colStartPt + 13] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 7][colStartPt + 14] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 7][colStartPt + 15] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 8][colStartPt + 14] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 8][colStartPt + 15] = sDisplayColor;
			}
			drawCloud(6, 2);
			// partly cloud night end

			return;
		}

		if ( mCurrentState == WeatherCond.RAIN ) {
			// rain start

			{
				// The cloud at (3, 2) ends at row offset 11, leaving row 12 blank above the drops
				// at 13 and 14.
				drawCloud(3, 2);

				// Drops repeat every 3 columns: row 13 gets columns 5, 8, 11, 14 and row 14 gets
				// 4, 7, 10, 13, so each drop is a diagonal pair leaning one column left.
				for (int col = 5; col <= 14; col+=3)
					mImgDotMatrix[rowStartPt + 13][colStartPt +  col] = sDisplayColor;

				for (int col = 4; col <= 13; col+=3)
					mImgDotMatrix[rowStartPt + 14][colStartPt +  col] = sDisplayColor;
			}

			// rain end
			return;
		}

		if ( mCurrentState == WeatherCond.SNOW ) {
			// snow start
			{
				// Same cloud position as the thunderstorm, with its base at row offset 9; the
				// flakes below fill offsets 11 to 14.
				drawCloud(1, 2);

				mImgDotMatrix[rowStartPt + 11][colStartPt +  6] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 11][colStartPt +  9] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 11][colStartPt + 13] = sDisplayColor;

				mImgDotMatrix[rowStartPt + 12][colStartPt +  5] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 12][colStartPt +  6] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 12][colStartPt +  7] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 12][colStartPt + 11] = sDisplayColor;

				mImgDotMatrix[rowStartPt + 13][colStartPt +  6] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 13][colStartPt + 10] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 13][colStartPt + 11] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 13][colStartPt + 12] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 13][colStartPt + 14] = sDisplayColor;

				mImgDotMatrix[rowStartPt + 14][colStartPt +  8] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 14][colStartPt + 11] = sDisplayColor;
			}
			// snow end

			return;
		}

		// windy start
		if ( mCurrentState == WeatherCond.WINDY ) {
			{
				// Most dots here are relative to colStartPt, but the three long runs at row
				// offsets 6, 8 and 10 index absolute columns 8–16, 6–19 and 7–15.
				mImgDotMatrix[rowStartPt + 2][colStartPt + 11] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 2][colStartPt + 12] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 3][colStartPt + 10] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 3][colStartPt + 13] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 4][colStartPt + 10] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 4][colStartPt + 13] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 5][colStartPt + 13] = sDisplayColor;
				for (int col = 0; col < 9; col++)
					mImgDotMatrix[rowStartPt + 6][8 + col] = sDisplayColor;
				for (int col = 0; col < 14; col++)
					mImgDotMatrix[rowStartPt + 8][6 + col] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 9][colStartPt + 16] = sDisplayColor;
				for (int col = 0; col < 9; col++)
					mImgDotMatrix[rowStartPt + 10][7 + col] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 10][colStartPt + 13] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 10][colStartPt + 16] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 11][colStartPt + 12] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 11][colStartPt + 13] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 11][colStartPt + 16] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 12][colStartPt +  9] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 12][colStartPt + 12] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 12][colStartPt + 14] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 12][colStartPt + 15] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 13][colStartPt +  9] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 13][colStartPt + 12] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 14][colStartPt + 10] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 14][colStartPt + 11] = sDisplayColor;
			}
			// windy end

			return;
		}

		// An outline in sDisplayColor with a flat base at row offset 12, column offsets 3–12,
		// followed by a second outline in mFogDarkColor further right, at column offsets 12–18.
		if ( mCurrentState == WeatherCond.FOG ) {
			// fog start
			{
				mImgDotMatrix[rowStartPt + 5][colStartPt + 6] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 5][colStartPt + 7] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 5][colStartPt + 8] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 6][colStartPt + 5] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 6][colStartPt + 9] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 6][colStartPt + 10] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 7][colStartPt + 3] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 7][colStartPt + 5] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 7][colStartPt + 11] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 7][colStartPt + 12] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 8][colStartPt + 2] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 8][colStartPt + 4] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 8][colStartPt + 13] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 9][colStartPt + 1] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 9][colStartPt + 14] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 10][colStartPt + 1] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 10][colStartPt + 14] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 11][colStartPt + 2] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 11][colStartPt + 13] = sDisplayColor;
				for (int col = 0; col < 10; col++)
					mImgDotMatrix[rowStartPt + 12][colStartPt + 3 + col] = sDisplayColor;
				// The shade is derived with factor 0.5 from the current sDisplayColor, so it
				// follows that color on every draw; none of the darker dots share a cell with the
				// lighter ones.
				mFogDarkColor = DotMatrixUtil.adjustColorAlpha(sDisplayColor, 0.5f);
				mImgDotMatrix[rowStartPt + 5][colStartPt + 13] = mFogDarkColor;
				mImgDotMatrix[rowStartPt + 5][colStartPt + 14] = mFogDarkColor;
				mImgDotMatrix[rowStartPt + 5][colStartPt + 15] = mFogDarkColor;
				mImgDotMatrix[rowStartPt + 6][colStartPt + 12] = mFogDarkColor;
				mImgDotMatrix[rowStartPt + 6][colStartPt + 16] = mFogDarkColor;
				mImgDotMatrix[rowStartPt + 7][colStartPt + 17] = mFogDarkColor;
				mImgDotMatrix[rowStartPt + 8][colStartPt + 18] = mFogDarkColor;
				mImgDotMatrix[rowStartPt + 9][colStartPt + 18] = mFogDarkColor;
				mImgDotMatrix[rowStartPt + 10][colStartPt + 15] = mFogDarkColor;
				mImgDotMatrix[rowStartPt + 10][colStartPt + 16] = mFogDarkColor;
				mImgDotMatrix[rowStartPt + 10][colStartPt + 17] = mFogDarkColor;
			}
			// fog end

			return;
		}

		// Reuses the sunny icon and adds 16 dots from row offset 1 to 15, mirrored about column
		// offset 9 (for example 4 and 14, 7 and 11).
		if ( mCurrentState == WeatherCond.HOT ) {
			// hot start
			{
				drawSun();

				mImgDotMatrix[rowStartPt + 1][colStartPt + 9] = sDisplayColor;

				mImgDotMatrix[rowStartPt + 3][colStartPt + 4] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 3][colStartPt + 7] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 3][colStartPt + 11] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 3][colStartPt + 14] = sDisplayColor;

				mImgDotMatrix[rowStartPt + 6][colStartPt + 4] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 6][colStartPt + 14] = sDisplayColor;

				mImgDotMatrix[rowStartPt + 8][colStartPt + 2] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 8][colStartPt + 16] = sDisplayColor;

				mImgDotMatrix[rowStartPt + 10][colStartPt + 4] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 10][colStartPt + 14] = sDisplayColor;

				mImgDotMatrix[rowStartPt + 13][colStartPt + 4] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 13][colStartPt + 7] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 13][colStartPt + 11] = sDisplayColor;
				mImgDotMatrix[rowStartPt + 13][colStartPt + 14] = sDisplayColor;

				mImgDotMatrix[rowStartPt + 15][colStartPt + 9] = sDisplayColor;
			}
			// hot end

			return;
		}
	}

	/**
	 * Draws the temperature in the band above the icon: an optional minus sign, one to three
	 * digits and the unit mark from drawTempUnit. Column positions depend on how many digits the
	 * magnitude has, and a minus sign shifts everything right by offset. It writes without a null
	 * check on the grid, relying on its callers' exception handling.
	 */
	private void initCurrentTempMatrix() {
		if ( mCurrentState == WeatherCond.NONE ) {
			Log.d("DotMatrix", LOG_PREFIX + "initCurrentTempMatrix, no weather data");
			return;
		}

		if ( DotImage.sIsDefaultTheme == false ) {
			return;
		}

		int offset = 0;
		int m = mCurrentTemp;
		boolean negative = false;

		// Digit extraction works on the magnitude; the sign is drawn separately as two dots at row
		// 5.
		if (m < 0) {
			negative = true;
			m = -m;
		}

		// Example: -7 puts the minus at columns 9–10, sets offset to 1, the digit at column 12 and
		// the unit at column 16; +7 puts them at 11 and 15.
		if ( m < 10 ) {
			// case for one single digit
			int num = m;

			if ( negative ) {
				mImgDotMatrix[rowStartPt - 5][colStartPt + 5] = sDisplayColor;
				mImgDotMatrix[rowStartPt - 5][colStartPt + 6] = sDisplayColor;
				offset = 1;
			}

			drawDigitalNum(num, 3, colStartPt + 7 + offset, sDisplayColor);
			drawTempUnit(2, colStartPt + 11 + offset, mIsCelsius, sDisplayColor);

			return;
		}

		// Example: 23 gives h = 2 and l = 3 at columns 8 and 12 with the unit at 16; -23 adds the
		// minus at columns 7–8 and shifts all three right by 2.
		if ( m >= 10 && m < 100 ) {
			// case for two digits
			int h = 0, l = 0;

			if ( negative ) {
				mImgDotMatrix[rowStartPt - 5][colStartPt + 3] = sDisplayColor;
				mImgDotMatrix[rowStartPt - 5][colStartPt + 4] = sDisplayColor;
				offset = 2;
			}

			// Index 0 of the decimal string is the tens digit and index 1 the units digit.
			String mStrTemp = String.valueOf(m);
			h = Character.getNumericValue(mStrTemp.charAt(0));
			l = Character.getNumericValue(mStrTemp.charAt(1));


			drawDigitalNum(h, 3, colStartPt + 4 + offset, sDisplayColor);
			drawDigitalNum(l, 3, colStartPt + 8 + offset, sDisplayColor);
			drawTempUnit(2, colStartPt + 12 + offset, mIsCelsius, sDisplayColor);

			return;
		}
		// The hundreds digit is always 1 in this range, so it is drawn as a five-dot vertical bar
		// at rows 3–7 instead of through drawDigitalNum, and h and l take the tens and units.
		// Example: 105 gives the bar at column 8, then 0 at column 10, 5 at column 14 and the unit
		// at 18.
		if ( m >= 100 && m < 200 ) {
			// case for three digits
			int h = 0, l = 0;

			if ( negative ) {
				mImgDotMatrix[rowStartPt - 5][colStartPt + 3] = sDisplayColor;
				mImgDotMatrix[rowStartPt - 5][colStartPt + 4] = sDisplayColor;
				offset = 2;
			}

			String mStrTemp = String.valueOf(m);
			h = Character.getNumericValue(mStrTemp.charAt(1));
			l = Character.getNumericValue(mStrTemp.charAt(2));

			// leading "1" drawn as a vertical bar
			mImgDotMatrix[rowStartPt - 7][colStartPt + 4 + offset] = sDisplayColor;
			mImgDotMatrix[rowStartPt - 6][colStartPt + 4 + offset] = sDisplayColor;
			mImgDotMatrix[rowStartPt - 5][colStartPt + 4 + offset] = sDisplayColor;
			mImgDotMatrix[rowStartPt - 4][colStartPt + 4 + offset] = sDisplayColor;
			mImgDotMatrix[rowStartPt - 3][colStartPt + 4 + offset] = sDisplayColor;


			drawDigitalNum(h, 3, colStartPt + 6 + offset, sDisplayColor);
			drawDigitalNum(l, 3, colStartPt + 10 + offset, sDisplayColor);
			drawTempUnit(2, colStartPt + 14 + offset, mIsCelsius, sDisplayColor);

			return;
		}

		// Reached for magnitudes of 200 and above; no temperature dots are drawn.
		Log.d("DotMatrix", LOG_PREFIX + "initCurrentTempMatrix, temp is out of range!!");
	}

	/**
	 * Stores the new condition, temperature and unit, rebuilds the grid and requests a repaint.
	 * Any exception while drawing is logged and dropped, which can leave a partly drawn grid.
	 */
	public void updateWeatherImg(WeatherCond cond, int temp, boolean isCelsius) {
		try {
			mCurrentState = cond;
			mCurrentTemp = temp;
			mIsCelsius = isCelsius;

			// The drawing steps below only write the dots they light, so they rely on
			// resetImgDotMatrixValue running before them.
			resetImgDotMatrixValue();
			initCurrentTempMatrix();
			initImgDotMatrix();
		} catch ( Exception e ) {
			e.printStackTrace();
			Log.d("DotMatrix", LOG_PREFIX + "mImgDotMatrix overflow or other error!!");
		}

		// Kept outside the try block, so the view is invalidated even after a drawing failure.
		invalidate();
	}

	/**
	 * Shared by the sunny and hot icons: a ring with rays, symmetric about row offset 8 and column
	 * offset 9, reaching from row offset 2 to 14 and column offset 3 to 15.
	 */
	private void drawSun() {
		// sun start
		{
			mImgDotMatrix[rowStartPt + 2][colStartPt + 9] = sDisplayColor;
			mImgDotMatrix[rowStartPt + 3][colStartPt + 9] = sDisplayColor;

			mImgDotMatrix[rowStartPt + 4][colStartPt + 5] = sDisplayColor;
			mImgDotMatrix[rowStartPt + 4][colStartPt + 13] = sDisplayColor;

			mImgDotMatrix[rowStartPt + 5][colStartPt + 6] = sDisplayColor;
			mImgDotMatrix[rowStartPt + 5][colStartPt + 8] = sDisplayColor;
			mImgDotMatrix[rowStartPt + 5][colStartPt + 9] = sDisplayColor;
			mImgDotMatrix[rowStartPt + 5][colStartPt + 10] = sDisplayColor;
			mImgDotMatrix[rowStartPt + 5][colStartPt + 12] = sDisplayColor;

			mImgDotMatrix[rowStartPt + 6][colStartPt + 7] = sDisplayColor;
			mImgDotMatrix[rowStartPt + 6][colStartPt + 11] = sDisplayColor;

			mImgDotMatrix[rowStartPt + 7][colStartPt + 6] = sDisplayColor;
			mImgDotMatrix[rowStartPt + 7][colStartPt + 12] = sDisplayColor;

			mImgDotMatrix[rowStartPt + 8][colStartPt + 3] = sDisplayColor;
			mImgDotMatrix[rowStartPt + 8][colStartPt + 4] = sDisplayColor;
			mImgDotMatrix[rowStartPt + 8][colStartPt + 6] = sDisplayColor;



			mImgDotMatrix[rowStartPt + 8][colStartPt + 12] = sDisplayColor;
			mImgDotMatrix[rowStartPt + 8][colStartPt + 14] = sDisplayColor;
			mImgDotMatrix[rowStartPt + 8][colStartPt + 15] = sDisplayColor;

			mImgDotMatrix[rowStartPt + 9][colStartPt + 6] = sDisplayColor;
			mImgDotMatrix[rowStartPt + 9][colStartPt + 12] = sDisplayColor;

			mImgDotMatrix[rowStartPt + 10][colStartPt + 7] = sDisplayColor;
			mImgDotMatrix[rowStartPt + 10][colStartPt + 11] = sDisplayColor;

			mImgDotMatrix[rowStartPt + 11][colStartPt + 6] = sDisplayColor;
			mImgDotMatrix[rowStartPt + 11][colStartPt + 8] = sDisplayColor;
			mImgDotMatrix[rowStartPt + 11][colStartPt + 9] = sDisplayColor;
			mImgDotMatrix[rowStartPt + 11][colStartPt + 10] = sDisplayColor;
			mImgDotMatrix[rowStartPt + 11][colStartPt + 12] = sDisplayColor;

			mImgDotMatrix[rowStartPt + 12][colStartPt + 5] = sDisplayColor;
			mImgDotMatrix[rowStartPt + 12][colStartPt + 13] = sDisplayColor;

			mImgDotMatrix[rowStartPt + 13][colStartPt + 9] = sDisplayColor;

			mImgDotMatrix[rowStartPt + 14][colStartPt + 9] = sDisplayColor;
		}
		// sun end
	}

	/**
	 * Draws the shared cloud outline, 9 rows by 15 columns, with its top-left corner at row
	 * rowStartPt + rowStart and column colStartPt + colStart. Callers pick the offsets so drops,
	 * bolts or flakes fit below it, or so a sun or moon shows beside it.
	 */
	private void drawCloud(int rowStart, int colStart) {
		// cloud start
		int row = rowStart + rowStartPt;

		{
			mImgDotMatrix[row + 0][colStart + colStartPt + 6] = sDisplayColor;
			mImgDotMatrix[row + 0][colStart + colStartPt + 7] = sDisplayColor;
			mImgDotMatrix[row + 0][colStart + colStartPt + 8] = sDisplayColor;

			mImgDotMatrix[row + 1][colStart + colStartPt + 5] = sDisplayColor;
			mImgDotMatrix[row + 1][colStart + colStartPt + 9] = sDisplayColor;
			mImgDotMatrix[row + 1][colStart + colStartPt + 10] = sDisplayColor;

			mImgDotMatrix[row + 2][colStart + colStartPt + 4] = sDisplayColor;
			mImgDotMatrix[row + 2][colStart + colStartPt + 11] = sDisplayColor;
			mImgDotMatrix[row + 2][colStart + colStartPt + 12] = sDisplayColor;

			mImgDotMatrix[row + 3][colStart + colStartPt + 2] = sDisplayColor;
			mImgDotMatrix[row + 3][colStart + colStartPt + 4] = sDisplayColor;
			mImgDotMatrix[row + 3][colStart + colStartPt + 13] = sDisplayColor;

			mImgDotMatrix[row + 4][colStart + colStartPt + 1] = sDisplayColor;
			mImgDotMatrix[row + 4][colStart + colStartPt + 3] = sDisplayColor;
			mImgDotMatrix[row + 4][colStart + colStartPt + 14] = sDisplayColor;

			mImgDotMatrix[row + 5][colStart + colStartPt + 0] = sDisplayColor;
			mImgDotMatrix[row + 5][colStart + colStartPt + 14] = sDisplayColor;

			mImgDotMatrix[row + 6][colStart + colStartPt + 0] = sDisplayColor;
			mImgDotMatrix[row + 6][colStart + colStartPt + 14] = sDisplayColor;

			mImgDotMatrix[row + 7][colStart + colStartPt + 1] = sDisplayColor;
			mImgDotMatrix[row + 7][colStart + colStartPt + 13] = sDisplayColor;

			// The flat base spans columns 2–12 of the cloud's lowest row, row + 8; icons that hang
			// dots under the cloud start below this row.
			for (int col = 2; col <= 12; col++)
				mImgDotMatrix[row + 8][colStart + colStartPt + col] = sDisplayColor;
		}

		// cloud end
	}

	// Weather Image mapping start
	public static WeatherCond getWeatherCondMapping(int currConditionId) {
		/*
		 *  0: Sunny
		 *  1: Clear
		 *  2: Thunderstorm
		 *  3: Cloudy
		 *  4: Partly Cloudy - Day
		 *  5: Partly Cloudy - Night
		 *  6: Rain
		 *  7: Snow
		 *  8: Windy
		 *  9: Fog
		 * 10: Hot
		 */

		WeatherCond out = WeatherCond.SUNNY;

		// Condition ids are 1-based, so id 3 reads index 2, finds 4 and returns PARTLY_CLOUD_DAY.
		// An id of 0 or above 54 falls outside the table and throws
		// ArrayIndexOutOfBoundsException, which this method does not catch.
		switch (mWeatherImageMapArray[currConditionId - 1]) {
		case 0: out = WeatherCond.SUNNY; break;
		case 1: out = WeatherCond.CLEAR; break;
		case 2: out = WeatherCond.THUNDERSTORM; break;
		case 3: out = WeatherCond.CLOUDY; break;
		case 4: out = WeatherCond.PARTLY_CLOUD_DAY; break;
		case 5: out = WeatherCond.PARTLY_CLOUD_NIGHT; break;
		case 6: out = WeatherCond.RAIN; break;
		case 7: out = WeatherCond.SNOW; break;
		case 8: out = WeatherCond.WINDY; break;
		case 9: out = WeatherCond.FOG; break;
		case 10: out = WeatherCond.HOT; break;
		// Any code outside 0–10 maps to NONE, which suppresses all drawing in this view.
		default: out = WeatherCond.NONE; break;
		}

		return out;
	}
	// Weather Image mapping end
}
