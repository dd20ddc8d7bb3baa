/*
 * Renders the last-call panel of a dot-matrix view. Up to three recent calls appear as marquee
 * text rows, with small icons written into the inherited mImgDotMatrix grid beside each row.
 * updateLastContent is the entry point: it resets state, works out name prefixes and CJK margins,
 * fills the rows in reverse list order, redraws the icons and then posts a frame message to
 * MyUIHandler. onDraw drives all animation by posting that message again, either to step the
 * three-chevron swipe hint that initSwipeUpHint writes as marker cells and setPaintColor colors,
 * or, on dual-SIM devices, to swap call-type and SIM-slot icons every 1000 ms. makeCall dials the
 * number behind a tapped row, and the handler raises the in-call screen shortly after.
 */
package com.htc.dotmatrix.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.htc.dotmatrix.CallInfo;
import com.htc.dotmatrix.CoverService;
import com.htc.dotmatrix.EventInfo;
import com.htc.dotmatrix.EventService;
import com.htc.dotmatrix.R;
import com.htc.dotmatrix.utils.DotMatrixUtil;
import com.htc.dotmatrix.utils.IccCardConstantsUtil;
import com.htc.lib3.phonecontacts.telephony.HtcTelephonyManager;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Locale;

/**
 * Writes icon pixels into the inherited mImgDotMatrix grid, indexed [row][column]. Each cell holds
 * a color int or, during the swipe hint, an arrow marker value.
 */
public class LastCallImage extends DotImage {
	private static final String LOG_PREFIX = "[LastCallImage] ";
	/**
	 * Both message codes go to mUIHandler. With an interval of 0, each frame message runs as soon
	 * as the looper reaches it, so the hint advances one step per onDraw pass rather than on a
	 * fixed period.
	 */
	private static final int WHAT_UI_PLAY_ANIMATION	= 1001;
	private static final int WHAT_UI_INVOKE_CALLSCREEN	= 1002;
	private static final int UI_ANIMATION_INTERVAL_MILLIS = 0;
	
	/**
	 * Top row of the icons for the first text row. The second and third rows sit 15 and 30 rows
	 * lower, so icons start at rows 5, 20 and 35.
	 */
	private static final int rowStartPt = 5;
	private static final int colStartPt = 0;
	
	protected int mHintArrowImageColor = 0;
	protected int mSipCallColor = 0;
	/**
	 * Holds one alpha-adjusted copy of mHintArrowImageColor per opacity entry; the arrow animation
	 * tables hold indexes into it.
	 */
	protected int[] mHintArrowImageColorArray = null;
	protected float[] mHintArrowAlphaArray = null;
	
	/**
	 * The last list passed to updateLastContent, reused by initSwipeUpHint, showHintAnimation and
	 * makeCall; index 0 belongs to the bottom row.
	 */
	private List<CallInfo> mCallList = null;
	/**
	 * Call types and slots per displayed row, named by row from the top, so mFirst* comes from
	 * list index 2. A value of -1 means the row is empty and gets no icon.
	 */
	private int mFirstCalltype = -1;
	private int mSecondCalltype = -1;
	private int mThirdCalltype = -1;

	private int mFirstSlottype = -1;
	private int mSecondSlottype = -1;
	private int mThirdSlottype = -1;
	
	/**
	 * mAnimIdx is the step into the arrow animation tables; mCount counts how many full passes of
	 * the swipe hint have played.
	 */
	private int mAnimIdx = 0;
	private int mCount = 0;
	/**
	 * These defaults are replaced in init by values from IccCardConstantsUtil, and on newer SDKs
	 * CallInfo slots are compared against them.
	 */
	private int mSub1 = 0;
	private int mSub2 = 1;
	private boolean mbSupportDualSim = false;
	
	/**
	 * mbStartAnimation gates the work onDraw does after the superclass draw. mbAniFinish is false
	 * only while a hint animation runs, and dual-SIM icon swapping waits for it. mbNeedtoShowAni
	 * keeps frame messages flowing while the hint steps.
	 */
	private boolean mbStartAnimation = true;
	/**
	 * Built with the no-argument Handler constructor, so it binds to the looper of the thread that
	 * constructs the view, and its messages run on that thread.
	 */
	private Handler mUIHandler = new MyUIHandler();
	private Context mContext = null;
	private boolean mbAniFinish = true;
	private boolean mbNeedtoShowAni = false;
	private Mode mCurrMode = Mode.NORMAL_CALLTYPE;
	private CallTypePosition mCurrHintPosition = CallTypePosition.NONE;
	
	/**
	 * Runs the two deferred UI actions: a frame request that re-enables onDraw and invalidates,
	 * and raising the in-call screen after makeCall has dialed.
	 */
	private class MyUIHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case WHAT_UI_PLAY_ANIMATION:
					mbStartAnimation = true;
					invalidate();
					break;
				case WHAT_UI_INVOKE_CALLSCREEN:
					{
						if (CoverService.LOG_DEBUG){
							Log.d("DotMatrix", LOG_PREFIX + "WHAT_UI_INVOKE_CALLSCREEN");
						}
						// On newer SDKs the in-call screen is reached through
						// TelecomManager.showInCallScreen(boolean), looked up by reflection and
						// invoked on the "telecom" system service. Any lookup or invocation
						// failure is printed and ignored.
						if (EventService.isSDKVersionHigherThenL()){
							if (mContext != null){
								try {
									Method method = null;
									Class<?> c = Class.forName("android.telecom.TelecomManager");
									if (c != null)
										method = c.getDeclaredMethod("showInCallScreen", boolean.class);
									if (method != null)
									{
										Object tm = mContext.getSystemService("telecom");	
										method.invoke(tm, true);
									}
								}
								catch (Exception e) {
									e.printStackTrace();
								}
							}
						}else{
							// On older SDKs the library telephony manager raises the screen
							// directly; a missing method is printed and ignored.
							HtcTelephonyManager telephony = HtcTelephonyManager.getDefault();	
							if(telephony != null){
								try {
									telephony.showIncallScreen();
								} catch (NoSuchMethodException e) {
									e.printStackTrace();
								}
							}				
						}
					}
					break;				
				default:
					break;
			}
		}
	}

	/**
	 * initImgDotMatrix draws icons only in NORMAL_CALLTYPE and NORMAL_SLOT. In any other mode the
	 * grid keeps whatever was written to it, such as the swipe-hint chevrons.
	 */
	public enum Mode {
		NORMAL_CALLTYPE,
		NORMAL_SLOT,
		SWIPEUPHINT,
		DISMISSHINT,
		LEFTRIGHTHINT,
		FINISHDISMISS		
	};
	
	/**
	 * Row positions from top to bottom: FIRST shows list index 2, SECONDE index 1 and THIRD index
	 * 0. NONE marks that no swipe hint is showing.
	 */
	public enum CallTypePosition{
		FIRST,
		SECONDE,
		THIRD,
		NONE
	}	
	
	/**
	 * Every constructor stores the context before init, because init, dialing and resource lookups
	 * later read mContext.
	 */
	public LastCallImage(Context context) {
		super(context);
		mContext = context;
		init();
	}

	public LastCallImage(Context context, int tapPosition) {
		super(context);
		mContext = context;
		init();		
	}

	public LastCallImage(Context context, AttributeSet atts) {
		super(context, atts);
		mContext = context;
		init();		
	}

	public LastCallImage(Context context, AttributeSet atts, int defaultId) {
		super(context, atts, defaultId);
		mContext = context;
		init();		
	}
	
	private MarqueeText mEmptyText = null;
	private MarqueeText mFirstText = null;
	private MarqueeText mSecondText = null;
	private MarqueeText mThirdText = null;
	private boolean mbFisrtTextCJK = false;
	private boolean mbSecondTextCJK = false;
	private boolean mbThirdTextCJK = false;
	
	private boolean mbFisrtTextAddPrefix = false;
	private boolean mbSecondTextAddPrefix = false;
	private boolean mbThirdTextAddPrefix = false;

	/**
	 * Order matters here. The grid must exist before it is cleared and drawn, the color table
	 * before any arrow is painted, and the dual-SIM flag before onDraw decides whether to swap
	 * icons. The layout is inflated last, so if an earlier step throws, the text rows stay null
	 * and the methods guarded by isTextNullPointer do nothing.
	 */
	private void init() 
	{
		try 
		{
			Resources res = this.getResources();
			mSub1 = IccCardConstantsUtil.getSub1();
			mSub2 = IccCardConstantsUtil.getSub2();
			createImgDotMatrix(sInnerFrameWidth, sInnerFrameHeight);
			String[] opacityarray = res.getStringArray(R.array.appcontrol_arrow_hint_opacity);
			mSipCallColor = res.getColor(R.color.sipcall);
			mHintArrowImageColor = res.getColor(R.color.lastcallUpHint);
			mHintArrowImageColorArray = new int[opacityarray.length];
			for (int idx = 0; idx < opacityarray.length; ++idx) 
			{
				// Each opacity string is parsed as a float. A string that does not parse throws
				// NumberFormatException, which the catch below logs, and the remaining setup is
				// skipped.
				mHintArrowImageColorArray[idx] = DotMatrixUtil.adjustColorAlpha(mHintArrowImageColor, Float.valueOf(opacityarray[idx]));
			}
			checkSupportDualSim();
			resetImgDotMatrixValue();
			// At this point every type and slot is -1, so this draws nothing and only leaves the
			// grid in a known state.
			initImgDotMatrix();
			initLastCallLayout();			
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
			Log.d("DotMatrix", LOG_PREFIX + "mImgDotMatrix overflow or other error!!");
		}
	}	
	
	/*
	 * Index 0 of the call list is shown in the third row, index 2 in the first row.
	 */
	public void updateLastContent( List<CallInfo> callList )
	{
		// Rebuilds the whole panel from callList; only the first three entries are shown and later
		// ones are ignored. A null list or missing text rows return before any state changes. An
		// empty list shows the empty-history text and hides the three call rows.
		if(mContext == null || callList == null || isTextNullPointer())
		{
			Log.d("DotMatrix", LOG_PREFIX + "updateLastContent mContext or callList is null");
			return;
		}
		
		Log.d("DotMatrix", LOG_PREFIX + "updateLastContent:" + callList.size());

		mCallList = callList;
		// The steps run in this order for three reasons: resetparams clears the prefix and CJK
		// flags, checkAddPrefix must set the prefix flags before checkCJK tests the prefixed text,
		// and modifyTextMargin reads the CJK flags.
		resetparams();
		checkAddPrefix(callList);
		checkCJK( callList );
		modifyTextMargin();
		
		try
		{
			if( callList.size() == 0)
			{
				EventInfo newEvent = new EventInfo();
				newEvent.mEventType = 17;
				newEvent.mDisplayName = mContext.getResources().getString(R.string.call_history_empty_text);
				newEvent.mPhoneNumber = "";
				mEmptyText.setText(newEvent);
				mEmptyText.setVisibility(View.VISIBLE);
				mFirstText.setVisibility(View.INVISIBLE);
				mSecondText.setVisibility(View.INVISIBLE);
				mThirdText.setVisibility(View.INVISIBLE);
			}
			else if( callList.size() > 0)
			{		
				mEmptyText.setVisibility(View.INVISIBLE);
				// List index i is placed counting from the bottom: index 0 goes in mThirdText, 1
				// in mSecondText and 2 in mFirstText. Its call type and slot are stored under the
				// same row name for the icon pass.
				for (int i = 0; i < callList.size(); i++) 
				{
					switch (i) 
					{
					case 0:
						{
							EventInfo newEvent = new EventInfo();
							newEvent.mEventType = 16;
							// Prefix flags are named by list index, not by row:
							// mbFisrtTextAddPrefix belongs to index 0, which appears in the third
							// row.
							newEvent.mDisplayName = getDisplayText(mbFisrtTextAddPrefix, callList.get(0).getName(), callList.get(0).getNumberType());
							newEvent.mPhoneNumber = callList.get(0).getNumber();
							mThirdCalltype = callList.get(0).getCallType();
							mThirdSlottype = callList.get(0).getSlot();
							mThirdText.setText( newEvent );
							mThirdText.setVisibility(View.VISIBLE);
						}
						break;
					case 1:
						{
							EventInfo newEvent = new EventInfo();
							newEvent.mEventType = 16;
							newEvent.mDisplayName = getDisplayText(mbSecondTextAddPrefix, callList.get(1).getName(),callList.get(1).getNumberType());
							newEvent.mPhoneNumber = callList.get(1).getNumber();
							mSecondText.setText(newEvent);
							mSecondText.setVisibility(View.VISIBLE);
							mSecondCalltype = callList.get(1).getCallType();
							mSecondSlottype = callList.get(1).getSlot();
						}
						break;
					case 2:
						{
							EventInfo newEvent = new EventInfo();
							newEvent.mEventType = 16;
							newEvent.mDisplayName = getDisplayText(mbThirdTextAddPrefix, callList.get(2).getName(), callList.get(2).getNumberType());
							newEvent.mPhoneNumber = callList.get(2).getNumber();
							mFirstText.setText(newEvent);
							mFirstText.setVisibility(View.VISIBLE);
							mFirstCalltype = callList.get(2).getCallType();
							mFirstSlottype = callList.get(2).getSlot();
						}
						break;
					default:
						break;
					}
				}
			}

			// The grid is cleared before drawing because icons from the previous list would
			// otherwise remain in rows that are now empty or show another type.
			resetImgDotMatrixValue();
			initImgDotMatrix();
		}
		catch (Exception e) 
		{
			e.printStackTrace();
			Log.d("DotMatrix", LOG_PREFIX + "mImgDotMatrix overflow or other error!!");
		}
		
		// Restarts the frame cycle so onDraw runs with mbStartAnimation set; on dual-SIM devices
		// this also restarts the one-second icon swap.
		if( mUIHandler != null )
		{
			mUIHandler.removeMessages(WHAT_UI_PLAY_ANIMATION);
			mUIHandler.sendEmptyMessageDelayed(WHAT_UI_PLAY_ANIMATION, UI_ANIMATION_INTERVAL_MILLIS);
		}
	}
	
	/**
	 * Draws icons for the current mode. It only sets cells and never clears them, so callers reset
	 * the grid first.
	 */
	@Override
	protected void initImgDotMatrix()
	{
		Log.d("DotMatrix", LOG_PREFIX + "initImgDotMatrix CurrMode: " + mCurrMode);
		
		if (mImgDotMatrix == null){
			Log.d("DotMatrix", LOG_PREFIX + "initImgDotMatrix, mImgDotMatrix is null!!");	
			return;
		}
		if( mCurrMode == Mode.NORMAL_CALLTYPE)
			initCallTypeIcon();
		else if( mCurrMode == Mode.NORMAL_SLOT)
			initSlotIcon();
	}
	
	@Override
	protected void setPaintColor(int color)
	{
		// The table is null only when init failed before building it; in that case the paint keeps
		// its previous color for every cell.
		if (mHintArrowImageColorArray == null){
			Log.w("DotMatrix", LOG_PREFIX + "setPaintColor, mHintArrowImageColorArray is null!!");
			return;
		}
		// Cells holding FIRST_ARROW, SECOND_ARROW or THIRD_ARROW are arrow markers written by
		// drawSwipeHint, not colors.
		// Each marker takes its own alpha step from mHintArrowImageColorArray, so the three
		// chevrons fade independently. Outside SWIPEUPHINT a marker leaves the paint color
		// unchanged. Entries of the *_ARROW_ANIM_ARRAY tables must be valid indexes into the
		// opacity-derived array.
		switch (color) {
			case FIRST_ARROW:
				if( mCurrMode == Mode.SWIPEUPHINT)
					sPaint.setColor(mHintArrowImageColorArray[FIRST_ARROW_ANIM_ARRAY[mAnimIdx]]);
				break;
			case SECOND_ARROW:		
				if( mCurrMode == Mode.SWIPEUPHINT)
					sPaint.setColor(mHintArrowImageColorArray[SECOND_ARROW_ANIM_ARRAY[mAnimIdx]]);
				break;
			case THIRD_ARROW:
				if( mCurrMode == Mode.SWIPEUPHINT)
					sPaint.setColor(mHintArrowImageColorArray[THIRD_ARROW_ANIM_ARRAY[mAnimIdx]]);
				break;
			default:
				sPaint.setColor(color);
				break;
		}	
	}
	
	/**
	 * Each pass first lets the superclass draw the grid, then advances one step of the state
	 * machine and decides whether to schedule the next pass.
	 */
	@Override
	protected void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);

		if (getVisibility() != View.VISIBLE)
		{
			return;
		}
		
		// Without a pending frame request, redraws started elsewhere only repaint the grid and do
		// not advance the animation or swap icons.
		if( !mbStartAnimation ) return;
		if (mImgDotMatrix == null || sPaint == null)
		{
			Log.d("DotMatrix", LOG_PREFIX + "onDraw, mImgDotMatrix or mPaint is null!!");
			return;
		}
		
		if( mbSupportDualSim && mbAniFinish ) // dual SIM alternates between call type and slot icons
		{
			// super.onDraw has already run, so this frame shows the grid as it was and the swapped
			// icons appear on the next draw.
			if( mCurrMode == Mode.NORMAL_CALLTYPE )
			{
				resetImgDotMatrixValue();
				mCurrMode = Mode.NORMAL_SLOT;
				initImgDotMatrix();
				
			}
			else if(mCurrMode == Mode.NORMAL_SLOT )
			{
				resetImgDotMatrixValue();
				mCurrMode = Mode.NORMAL_CALLTYPE;
				initImgDotMatrix();
			}					
		}
		
		// setPaintColor reads mAnimIdx during super.onDraw, so the step shown in this frame is the
		// value before this increment.
		mAnimIdx++;
		
		// While the hint runs, the next frame is queued at once until the index reaches the table
		// length.
		if( mUIHandler != null && mAnimIdx != FIRST_ARROW_ANIM_ARRAY.length && mbNeedtoShowAni)
		{
			mUIHandler.removeMessages(WHAT_UI_PLAY_ANIMATION);
			mUIHandler.sendEmptyMessageDelayed(WHAT_UI_PLAY_ANIMATION, UI_ANIMATION_INTERVAL_MILLIS);				
		}
		else if( mCurrMode == Mode.SWIPEUPHINT && mAnimIdx == FIRST_ARROW_ANIM_ARRAY.length )
		{
			mCount++;
			if( mCount == 1 )
			{
				mAnimIdx = 0 ;
			}
			else
			{
				mCurrMode = Mode.NORMAL_CALLTYPE;
				mCurrHintPosition = CallTypePosition.NONE;
				resetImgDotMatrixValue();
				initImgDotMatrix();
				mbNeedtoShowAni = false;
				mbAniFinish = true;
				if( !isTextNullPointer() ){
					if( mFirstText.getVisibility() != View.VISIBLE)
						mFirstText.setVisibility(View.VISIBLE);
					if( mSecondText.getVisibility() != View.VISIBLE)
						mSecondText.setVisibility(View.VISIBLE);
					if( mThirdText.getVisibility() != View.VISIBLE)
						mThirdText.setVisibility(View.VISIBLE);
				}
			}
			
			// This extra invalidate draws the restarted or restored frame. On the pass after the
			// restore, mbNeedtoShowAni is false and the mode is normal, so control reaches the
			// last branch and the cycle stops.
			mbStartAnimation = true;
			invalidate();	
		}
		else
		{
			// After this, later draws do nothing beyond the superclass draw until the handler sets
			// mbStartAnimation again. On dual-SIM devices that happens after 1000 ms, which
			// produces the swap each second.
			mbStartAnimation = false;
			if( mbSupportDualSim && mbAniFinish && mUIHandler != null )
			{
				mUIHandler.removeMessages(WHAT_UI_PLAY_ANIMATION);
				mUIHandler.sendEmptyMessageDelayed(WHAT_UI_PLAY_ANIMATION, 1000);
			}
		}
		
	}
	
	/**
	 * Inflates the row layout into this view and caches the four marquee rows. The three call rows
	 * must be found for any text method to work; only the empty-text row gets the shared font.
	 */
	public void initLastCallLayout()
	{
		inflate(getContext(), R.layout.lastcall, this);
		mFirstText = (MarqueeText) findViewById(R.id.text1);
		mSecondText = (MarqueeText) findViewById(R.id.text2);
		mThirdText = (MarqueeText) findViewById(R.id.text3);
		mEmptyText = (MarqueeText) findViewById(R.id.lastcall_empty_marquee);
		if(mEmptyText != null)
			mEmptyText.setTypeface(CoverService.getTextFont());
	}
	
	/**
	 * Draws the call-type icon for each non-empty row; a type other than 1, 2 or 3 draws nothing.
	 */
	public void initCallTypeIcon()
	{
		if( mFirstCalltype != -1)
			handleCallTypeIcon( CallTypePosition.FIRST,mFirstCalltype );
		if( mSecondCalltype != -1)
			handleCallTypeIcon( CallTypePosition.SECONDE,mSecondCalltype );
		if( mThirdCalltype != -1 )
			handleCallTypeIcon( CallTypePosition.THIRD,mThirdCalltype );
		
	}	
		
	/**
	 * Slot value 21 gets the SIP icon instead of a SIM icon. It is tested before the slot mapping,
	 * so it takes precedence over a matching SIM id.
	 */
	public void initSlotIcon()
	{
		if( mFirstSlottype != -1)
		{
			if( mFirstSlottype == 21 )
				handleSipCallIcon( CallTypePosition.FIRST );
			else
				handleSlotTypeIcon( CallTypePosition.FIRST,mFirstSlottype );
		}
		
		if( mSecondSlottype != -1)
		{
			if( mSecondSlottype == 21 )
				handleSipCallIcon( CallTypePosition.SECONDE );
			else
				handleSlotTypeIcon( CallTypePosition.SECONDE,mSecondSlottype );
		}
		
		if( mThirdSlottype != -1 )
		{
			if( mThirdSlottype == 21 )
				handleSipCallIcon( CallTypePosition.THIRD );
			else
				handleSlotTypeIcon( CallTypePosition.THIRD,mThirdSlottype );
		}
	}	
	
	/**
	 * Marks which rows will show CJK text by testing the string each row displays: the number when
	 * the name is empty, or else the name, prefixed when its flag is set. Flags are set by row, so
	 * list index 0 sets mbThirdTextCJK, and entries past index 2 set none. mFirstText performs the
	 * test for every row.
	 */
	public void checkCJK( List<CallInfo> calllist )
	{
		String mDisplayText = "";
		
		for (int i = 0; i < calllist.size(); i++) 
		{
			if( TextUtils.isEmpty(calllist.get(i).getName()) )
				mDisplayText = calllist.get(i).getNumber();
			else if( i == 0 )
			{
				mDisplayText = getDisplayText(mbFisrtTextAddPrefix, calllist.get(i).getName(), calllist.get(i).getNumberType());
			}	
			else if( i ==1 )
			{
				mDisplayText = getDisplayText(mbSecondTextAddPrefix, calllist.get(i).getName(), calllist.get(i).getNumberType()); 
			}		
			else if( i ==2 )
			{
				mDisplayText = getDisplayText(mbThirdTextAddPrefix, calllist.get(i).getName(),calllist.get(i).getNumberType());
			}

			if( mFirstText.isCJKText( mDisplayText ))
			{
				if( i == 0 )
					mbThirdTextCJK = true;
				else if( i == 1)
					mbSecondTextCJK = true;
				else if( i == 2)
					mbFisrtTextCJK = true;
			}
		}
	}
	
	/**
	 * Places a call-type icon by row, with each row's base at rowStartPt plus 0, 15 or 30. Type 1
	 * anchors at column 3 because its glyph extends three columns left. Type 2 anchors at column 1
	 * because it reaches one column left. Type 3 sits one row lower at column 0 and spans to
	 * column 4.
	 */
	public void handleCallTypeIcon( CallTypePosition position, int calltype )
	{
		if( position == CallTypePosition.FIRST)
		{
			switch (calltype) 
			{
				case 1:
					drawCallTypeIcon( rowStartPt, 3, calltype );
					break;
				case 2:
					drawCallTypeIcon( rowStartPt, 1, calltype );
					break;
				case 3:
					drawCallTypeIcon( rowStartPt + 1, 0, calltype );
					break;
				default:
					break;
				}
		}
		else if( position == CallTypePosition.SECONDE )
		{
			switch (calltype) 
			{
				case 1:
					drawCallTypeIcon( rowStartPt + 15, 3, calltype );
					break;
				case 2:
					drawCallTypeIcon( rowStartPt + 15 , 1, calltype );
					break;
				case 3:
					drawCallTypeIcon( rowStartPt + 16, 0, calltype );
					break;
				default:
					break;
			}		
		}
		else if( position == CallTypePosition.THIRD )
		{
			switch (calltype) 
			{
				case 1:
					drawCallTypeIcon( rowStartPt + 30, 3, calltype );
					break;
				case 2:
					drawCallTypeIcon( rowStartPt + 30, 1, calltype );
					break;
				case 3:
					drawCallTypeIcon( rowStartPt + 31, 0, calltype );
					break;
				default:
					break;
			}		
		}
	}
	
	/**
	 * Places SIM slot icons centred on column 2: the first-slot bar in column 2 and the
	 * second-slot glyph in columns 1 to 3. Newer SDKs match slots against mSub1 and mSub2, while
	 * older ones select the same glyphs with the values 10 and 11. A slot matching neither draws
	 * nothing.
	 */
	public void handleSlotTypeIcon( CallTypePosition position, int slotType )
	{
		if( position == CallTypePosition.FIRST)
		{
			if(EventService.isSDKVersionHigherThenL()){
				if(slotType == mSub1){
					drawSlotTypeIcon( rowStartPt, 2, slotType );
				}else if(slotType == mSub2){
					drawSlotTypeIcon( rowStartPt, 1, slotType );
				}
			}else{
				switch (slotType)
				{
				case 10:
					drawSlotTypeIcon( rowStartPt, 2, slotType );
					break;
				case 11:
					drawSlotTypeIcon( rowStartPt, 1, slotType );
					break;
				default:
					break;
				}
			}
		}
		else if( position == CallTypePosition.SECONDE )
		{
			if(EventService.isSDKVersionHigherThenL()){
				if(slotType == mSub1){
					drawSlotTypeIcon( rowStartPt + 15, 2, slotType );
				}else if(slotType == mSub2){
					drawSlotTypeIcon( rowStartPt + 15 , 1, slotType );
				}
			}else{
				switch (slotType)
				{
				case 10:
					drawSlotTypeIcon( rowStartPt + 15, 2, slotType );
					break;
				case 11:
					drawSlotTypeIcon( rowStartPt + 15 , 1, slotType );
					break;
				default:
					break;
				}
			}
		}
		else if( position == CallTypePosition.THIRD )
		{
			if(EventService.isSDKVersionHigherThenL()){
				if(slotType == mSub1){
					drawSlotTypeIcon( rowStartPt + 30, 2, slotType );
				}else if(slotType == mSub2){
					drawSlotTypeIcon( rowStartPt + 30, 1, slotType );
				}
			}else{
				switch (slotType)
				{
				case 10:
					drawSlotTypeIcon( rowStartPt + 30, 2, slotType );
					break;
				case 11:
					drawSlotTypeIcon( rowStartPt + 30, 1, slotType );
					break;
				default:
					break;
				}
			}
		}
	}	
	
	/**
	 * Writes one call-type glyph cell by cell from the anchor. The parameters shadow the class
	 * constants of the same names, so every cell is relative to the values passed in. Type 1
	 * covers columns colStartPt-3 to colStartPt and type 2 covers colStartPt-1 to colStartPt+2,
	 * both over four rows in the icon color. Type 3 covers colStartPt to colStartPt+4 over three
	 * rows in red; in the third row it fills rows 36 to 38. A cell outside the grid throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public void drawCallTypeIcon( int rowStartPt, int colStartPt, int calltype )
	{
		switch (calltype) 
		{
			case 1:
				mImgDotMatrix[rowStartPt][colStartPt] = sIconColor;
				mImgDotMatrix[rowStartPt + 1][colStartPt - 1] = sIconColor;
				mImgDotMatrix[rowStartPt + 1][colStartPt - 3] = sIconColor;
				mImgDotMatrix[rowStartPt + 2][colStartPt - 2] = sIconColor;
				mImgDotMatrix[rowStartPt + 2][colStartPt - 3] = sIconColor;
				mImgDotMatrix[rowStartPt + 3][colStartPt - 1] = sIconColor;
				mImgDotMatrix[rowStartPt + 3][colStartPt - 2] = sIconColor;
				mImgDotMatrix[rowStartPt + 3][colStartPt - 3] = sIconColor;
				break;
			case 2:
				mImgDotMatrix[rowStartPt][colStartPt] = sIconColor;
				mImgDotMatrix[rowStartPt][colStartPt + 1] = sIconColor;
				mImgDotMatrix[rowStartPt][colStartPt + 2] = sIconColor;
				mImgDotMatrix[rowStartPt + 1][colStartPt + 1] = sIconColor;
				mImgDotMatrix[rowStartPt + 1][colStartPt + 2] = sIconColor;
				mImgDotMatrix[rowStartPt + 2][colStartPt] = sIconColor;
				mImgDotMatrix[rowStartPt + 2][colStartPt + 2] = sIconColor;
				mImgDotMatrix[rowStartPt + 3][colStartPt - 1] = sIconColor;
				break;
			case 3:
				mImgDotMatrix[rowStartPt][colStartPt] = Color.RED;
				mImgDotMatrix[rowStartPt][colStartPt + 1] = Color.RED;	
				mImgDotMatrix[rowStartPt][colStartPt + 2] = Color.RED;	
				mImgDotMatrix[rowStartPt][colStartPt + 4] = Color.RED;
				mImgDotMatrix[rowStartPt + 1][colStartPt] = Color.RED;
				mImgDotMatrix[rowStartPt + 1][colStartPt + 1] = Color.RED;
				mImgDotMatrix[rowStartPt + 1][colStartPt + 3] = Color.RED;
				mImgDotMatrix[rowStartPt + 2][colStartPt] = Color.RED;
				mImgDotMatrix[rowStartPt + 2][colStartPt + 2] = Color.RED;	
				break;
			default:
				break;
		}
	}
	
	/**
	 * Repeats the slot test of handleSlotTypeIcon to pick the glyph, so a value matching neither
	 * slot draws nothing.
	 */
	public void drawSlotTypeIcon( int rowStartPt, int colStartPt,int slottype )
	{
		if(EventService.isSDKVersionHigherThenL()){
			if(slottype == mSub1){
				drawSlot1Icon(rowStartPt, colStartPt);
			}else if(slottype == mSub2){
				drawSlot2Icon(rowStartPt, colStartPt);
			}
		}else{
			switch (slottype)
			{
			case 10:
				drawSlot1Icon(rowStartPt, colStartPt);
				break;
			case 11:
				drawSlot2Icon(rowStartPt, colStartPt);
				break;
			default:
				break;
			}
		}
	}
	

	/**
	 * Draws the SIP glyph in columns 1 to 3 of the chosen row, centred on the same column 2 as the
	 * slot icons.
	 */
	public void handleSipCallIcon( CallTypePosition position )
	{
		if( position == CallTypePosition.FIRST)
		{
			drawSipCallIcon(rowStartPt, 1);
		}
		else if( position == CallTypePosition.SECONDE )
		{
			drawSipCallIcon(rowStartPt + 15, 1);
		}
		else if( position == CallTypePosition.THIRD )
		{
			drawSipCallIcon(rowStartPt + 30, 1);
		}		
	}
	
	/**
	 * A five-row, three-column glyph in mSipCallColor, with full rows at offsets 0, 2 and 4, a
	 * left cell on row 1 and a right cell on row 3. It reaches base+4, so the third row writes
	 * down to row 39.
	 */
	public void drawSipCallIcon(int rowStartPt, int colStartPt)
	{
		//line 1
		for (int i = 0; i < 3; i++) 
		{
			mImgDotMatrix[rowStartPt][colStartPt + i] = mSipCallColor;
		}
		//line 2
		mImgDotMatrix[rowStartPt + 1][colStartPt] = mSipCallColor;
		//line 3
		for (int i = 0; i < 3; i++) 
		{
			mImgDotMatrix[rowStartPt + 2][colStartPt + i] = mSipCallColor;
		}
		//line 4
		mImgDotMatrix[rowStartPt + 3][colStartPt + 2] = mSipCallColor;
		//line 5
		for (int i = 0; i < 3; i++) 
		{
			mImgDotMatrix[rowStartPt + 4][colStartPt + i] = mSipCallColor;
		}
	}	
	
	/**
	 * A one-column vertical bar five rows tall, in blue.
	 */
	private void drawSlot1Icon( int rowStartPt, int colStartPt )
	{
		mImgDotMatrix[rowStartPt][colStartPt] = Color.BLUE;
		mImgDotMatrix[rowStartPt + 1][colStartPt] = Color.BLUE;
		mImgDotMatrix[rowStartPt + 2][colStartPt] = Color.BLUE;
		mImgDotMatrix[rowStartPt + 3][colStartPt] = Color.BLUE;
		mImgDotMatrix[rowStartPt + 4][colStartPt] = Color.BLUE;
	}
	
	/**
	 * The mirror of the SIP glyph in green: its single cells sit right on row 1 and left on row 3.
	 */
	private void drawSlot2Icon( int rowStartPt, int colStartPt )
	{
		//line 1
		for (int i = 0; i < 3; i++) 
		{
			mImgDotMatrix[rowStartPt][colStartPt + i] = Color.GREEN;
		}
		//line 2
		mImgDotMatrix[rowStartPt + 1][colStartPt + 2] = Color.GREEN;
		//line 3
		for (int i = 0; i < 3; i++) 
		{
			mImgDotMatrix[rowStartPt + 2][colStartPt + i] = Color.GREEN;
		}
		//line 4
		mImgDotMatrix[rowStartPt + 3][colStartPt] = Color.GREEN;
		//line 5
		for (int i = 0; i < 3; i++) 
		{
			mImgDotMatrix[rowStartPt + 4][colStartPt + i] = Color.GREEN;
		}
	}	
	
	/**
	 * Replaces the panel with three upward chevrons on the chosen row (1 is the top, 3 the bottom)
	 * and hides the other two text rows. Because it clears the icons, showHintAnimation must
	 * follow to animate the chevrons and later restore the normal view. With no calls or missing
	 * rows it returns before changing the mode.
	 */
	public void initSwipeUpHint( int position )
	{
		if (CoverService.LOG_DEBUG){
			Log.d("DotMatrix", LOG_PREFIX + "initSwipeUpHint");
		}
		if (mCallList == null || mCallList.size() == 0 || isTextNullPointer() ){
			Log.d("DotMatrix", LOG_PREFIX + "initSwipeUpHint, mCallList  or TextView is null!! or mCallList is empty");
			return;
		}
		
		mCurrMode = Mode.SWIPEUPHINT;
		resetImgDotMatrixValue();
		
		// Chevron apexes sit two rows apart, starting two rows above the row's icon base. For row
		// 1 they are at rows 3, 5 and 7, each covering three rows and columns 0 to 4 without
		// sharing a cell. A position outside 1 to 3 still switches to SWIPEUPHINT but leaves the
		// grid empty.
		switch (position) {
		case 1:
			mCurrHintPosition = CallTypePosition.FIRST;
			drawSwipeHint(rowStartPt - 2, 2, FIRST_ARROW);
			drawSwipeHint(rowStartPt, 2, SECOND_ARROW);
			drawSwipeHint(rowStartPt + 2, 2, THIRD_ARROW);
			mSecondText.setVisibility(View.INVISIBLE);
			mThirdText.setVisibility(View.INVISIBLE);
			break;
		case 2:
			mCurrHintPosition = CallTypePosition.SECONDE;
			drawSwipeHint(rowStartPt + 13, 2, FIRST_ARROW);
			drawSwipeHint(rowStartPt + 15, 2, SECOND_ARROW);
			drawSwipeHint(rowStartPt + 17, 2, THIRD_ARROW);
			mFirstText.setVisibility(View.INVISIBLE);
			mThirdText.setVisibility(View.INVISIBLE);
			break;
		case 3:
			mCurrHintPosition = CallTypePosition.THIRD;
			drawSwipeHint(rowStartPt + 28, 2, FIRST_ARROW);
			drawSwipeHint(rowStartPt + 30, 2, SECOND_ARROW);
			drawSwipeHint(rowStartPt + 32, 2, THIRD_ARROW);
			mFirstText.setVisibility(View.INVISIBLE);
			mSecondText.setVisibility(View.INVISIBLE);
			break;	
		default:
			break;
		}
	}

	/**
	 * Writes one upward chevron of the marker value: the apex at (rowStart, colStart), then one
	 * cell either side on the next row and two either side on the row after. colStart must be at
	 * least 2 so that colStart-2 stays in the grid. Marker values must differ from every real
	 * color written to the grid, since setPaintColor treats them as markers.
	 */
	public void drawSwipeHint( int rowStart, int colStart, int value )
	{
		mImgDotMatrix[rowStart][colStart] = value;
		mImgDotMatrix[rowStart + 1][colStart - 1] = value;
		mImgDotMatrix[rowStart + 1][colStart + 1] = value;
		mImgDotMatrix[rowStart + 2][colStart - 2] = value;
		mImgDotMatrix[rowStart + 2][colStart + 2] = value;
	}

	/**
	 * Starts the frame loop at step 0 with no passes counted. Clearing mbAniFinish pauses dual-SIM
	 * swapping until onDraw finishes the hint. Does nothing when no calls are loaded.
	 */
	public void showHintAnimation()
	{
		if (CoverService.LOG_DEBUG){
			Log.d("DotMatrix", LOG_PREFIX + "showHintAnimation");
		}
		if( mCallList == null || mCallList.size() == 0)
			return;
		
		mAnimIdx = 0;
		mCount = 0;
		mbNeedtoShowAni = true;
		mbAniFinish = false;		
			
		if(  mUIHandler != null )
		{
			mUIHandler.removeMessages(WHAT_UI_PLAY_ANIMATION);
			mUIHandler.sendEmptyMessage(WHAT_UI_PLAY_ANIMATION);
		}
	}
	
	/**
	 * Dials the call in a tapped row, mapping row 1 to list index 2 and row 3 to index 0. A row
	 * with no call behind it leaves number null, and nothing happens. SIP numbers need an
	 * available network and other numbers need a ready SIM in their slot; otherwise the method
	 * returns without dialing.
	 */
	public void makeCall(int position) 
	{
		if( mCallList ==null || mCallList.size() <= 0 )
			return;
		
		String number = null;
		int callslot = 0;
		switch (position) 
		{
			case 1:
				if( mCallList.size()>=3)
				{
					number = mCallList.get(2).getNumber(); 
					callslot = mCallList.get(2).getSlot();
				}
				break;
			case 2:
				if( mCallList.size()>=2)
				{
					number = mCallList.get(1).getNumber();
					callslot = mCallList.get(1).getSlot();
				}	
				break;
			case 3:
				if( mCallList.size()>=1)
				{
					number = mCallList.get(0).getNumber();
					callslot = mCallList.get(0).getSlot();
				}	
				break;		
			default:
				break;
		}
		
		if( number != null )
		{
			if( DotMatrixUtil.isSipCall(number))
			{
				if( !DotMatrixUtil.isNetworkAvailable(mContext))
					return;
			}
			else
			{
				if( !IccCardConstantsUtil.isSimReady(mContext,callslot)){
					Log.d("DotMatrix", LOG_PREFIX + "sim card is not ready,slot:"+callslot);
					return;
				}
			}
			
			// RomType.HEP and RomType.ODM dial through the library telephony manager with slot
			// extras; other ROM types start an ACTION_CALL activity.
			if(DotMatrixUtil.getRomType(mContext) == DotMatrixUtil.RomType.HEP || DotMatrixUtil.getRomType(mContext) == DotMatrixUtil.RomType.ODM){
				// phonetype stays 0 unless the SDK is older, dual SIM is supported, the ROM type
				// is HEP and the slot is 10 or 11.
				int phonetype = 0;
				if( !EventService.isSDKVersionHigherThenL() ){
				try 
				{
					if( mbSupportDualSim && (DotMatrixUtil.getRomType(mContext) == DotMatrixUtil.RomType.HEP)) 
					{
						if( 10 == callslot )
							phonetype = HtcTelephonyManager.getDefault().getCurrentSlotPhoneType(10);
						else if( 11 == callslot )
							phonetype = HtcTelephonyManager.getDefault().getCurrentSlotPhoneType(11);
					}
				} catch (NoSuchMethodException e1)
				{
					e1.printStackTrace();
				}
				}
				Intent callIntent = new Intent(Intent.ACTION_CALL);
				if(mbSupportDualSim)
				{
					if(DotMatrixUtil.getRomType(mContext) == DotMatrixUtil.RomType.HEP)
					{
						if( EventService.isSDKVersionHigherThenL() ){
							// On newer SDKs the first subscription id of the slot goes in the
							// "subscription" extra; an empty result adds no extra.
							long[] subId = IccCardConstantsUtil.getSubId(callslot);
							if(subId != null && subId.length > 0){
								callIntent.putExtra("subscription", subId[0]);
							}
						}else{
							callIntent.putExtra("phone_type", phonetype);
						}
					}
					else if(DotMatrixUtil.getRomType(mContext) == DotMatrixUtil.RomType.ODM)
					{
						// ODM passes the raw slot value as phone_type rather than a looked-up
						// phone type.
						callIntent.putExtra("phone_type", callslot);
					}
				}
				
				callIntent.setData(Uri.parse("tel:" + number));
				
				HtcTelephonyManager telephony = HtcTelephonyManager.getDefault();
				if(telephony != null)
				{
					try
					{
						
						// The in-call screen request follows 500 ms after dialing; if
						// dialWithoutDelay throws, the request is never sent.
						telephony.dialWithoutDelay(callIntent);
						if (mUIHandler != null){
							mUIHandler.sendEmptyMessageDelayed(WHAT_UI_INVOKE_CALLSCREEN, 500);
						}
					} catch (NoSuchMethodException e)
					{
						e.printStackTrace();
					}
				}
			}else{
				Intent callIntent = new Intent(Intent.ACTION_CALL);
				// mContext need not be an Activity, and starting an activity from any other
				// context requires FLAG_ACTIVITY_NEW_TASK.
				callIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				callIntent.setData(Uri.parse("tel:" + number));
				if (mContext != null){
					mContext.startActivity(callIntent);
				}
			}
		}
	}
	
	/**
	 * Called once from init, so a later change in SIM support is not seen by this view.
	 */
	public void checkSupportDualSim()
	{
		if( IccCardConstantsUtil.isSupportDualSim(mContext)){
			mbSupportDualSim = true;
		}else{
			mbSupportDualSim = false;
		}
	}

	/**
	 * Returns all per-list state to its defaults, including the mode. A swipe hint in progress is
	 * therefore cancelled, because mbNeedtoShowAni false stops frame re-posting. The texts are
	 * cleared, so the three rows must already exist.
	 */
	private void resetparams()
	{
		mFirstCalltype = -1;
		mSecondCalltype = -1;
		mThirdCalltype = -1;

		mFirstSlottype = -1;
		mSecondSlottype = -1;
		mThirdSlottype = -1;
		mAnimIdx = 0;
		mCount = 0;
		mbAniFinish = true;
		mbNeedtoShowAni = false;
		mbFisrtTextCJK = false;
		mbSecondTextCJK = false;
		mbThirdTextCJK = false;
		mbFisrtTextAddPrefix = false;
		mbSecondTextAddPrefix = false;
		mbThirdTextAddPrefix = false;
		mCurrMode = Mode.NORMAL_CALLTYPE;
		mCurrHintPosition = CallTypePosition.NONE;
		
		mFirstText.setText("");
		mSecondText.setText("");
		mThirdText.setText("");
	}
	
	/**
	 * Applies the CJK flags as margins. A CJK top row gets no top margin, a CJK middle row uses
	 * the _cn top margin and a CJK bottom row the _cn bottom margin; otherwise the default
	 * dimensions apply. All three margins are set on every call, so values from a previous list
	 * never linger. The casts require the rows to sit in a RelativeLayout.
	 */
	private void modifyTextMargin()
	{
		if( isTextNullPointer() || mContext == null )
		{
			Log.d("DotMatrix", LOG_PREFIX + "modifyTextMargin Textview or mContext is null");
			return;
		}
		RelativeLayout.LayoutParams Params1 = (RelativeLayout.LayoutParams)mFirstText.getLayoutParams();
		RelativeLayout.LayoutParams Params2 = (RelativeLayout.LayoutParams)mSecondText.getLayoutParams();
		RelativeLayout.LayoutParams Params3 = (RelativeLayout.LayoutParams)mThirdText.getLayoutParams();

		if( mbFisrtTextCJK){
			Params1.topMargin = 0;		
			mFirstText.setLayoutParams(Params1);
		}else{
			Params1.topMargin = mContext.getResources().getDimensionPixelOffset(R.dimen.inner_frame_lastcall_text1_margintop);			
			mFirstText.setLayoutParams(Params1);
		}

		if( mbSecondTextCJK ){
			Params2.topMargin = mContext.getResources().getDimensionPixelOffset(R.dimen.inner_frame_lastcall_text2_margintop_cn);
			mSecondText.setLayoutParams(Params2);
		}else{
			Params2.topMargin = mContext.getResources().getDimensionPixelOffset(R.dimen.inner_frame_lastcall_text2_margintop);
			mSecondText.setLayoutParams(Params2);
		}		
		
		if( mbThirdTextCJK ){
			Params3.bottomMargin = mContext.getResources().getDimensionPixelOffset(R.dimen.inner_frame_lastcall_text3_marginbottom_cn);
			mThirdText.setLayoutParams(Params3);
		}else{
			Params3.bottomMargin = mContext.getResources().getDimensionPixelOffset(R.dimen.inner_frame_lastcall_text3_marginbottom);
			mThirdText.setLayoutParams(Params3);
		}
	}
	
	/**
	 * False from showHintAnimation until onDraw finishes the second pass of the hint, or until
	 * updateLastContent resets it.
	 */
	public boolean isAniFinish(){
		return mbAniFinish;
	}
	
	/**
	 * Guards every use of the three call rows; the empty-text row is not checked.
	 */
	private boolean isTextNullPointer()
	{
		if( mFirstText == null || mSecondText == null || mThirdText == null ){
			Log.e("DotMatrix", LOG_PREFIX + "isTextNullPointer");
			return true;			
		}else
			return false;
	}
	
	/**
	 * Position counts rows from the top, 1 to 3; any other value does nothing.
	 */
	public void startScroll( int position, int direction )
	{
		if( isTextNullPointer() )
			return;
		
		if( position == 1 )
			mFirstText.startSroll(direction);
		else if( position == 2 )
			mSecondText.startSroll(direction);
		else if( position == 3 )
			mThirdText.startSroll(direction);
	}
	
	/**
	 * True when any of the three call rows is scrolling; false as well when the rows are missing.
	 */
	public boolean isMarqueeScrolling()
	{
		boolean bIsScrolling = false;
		if( isTextNullPointer() )
			return bIsScrolling;
		
		if( mFirstText.isScrolling() || mSecondText.isScrolling() ||mThirdText.isScrolling() )
		{
			bIsScrolling = true;
		}
		return bIsScrolling;
	}
	
	/**
	 * Flags entries whose name repeats later in the list, so that getDisplayText prefixes them
	 * with their number type. Flags are indexed by list position, and only indexes 0 to 2 have
	 * one. With names [A, B, A], the match at i=0, j=2 sets the flags for index 0 and index 2. A
	 * null name never matches, while an empty name matches other empty names.
	 */
	private void checkAddPrefix(List<CallInfo> callList)
	{	
		for (int i = 0; i < callList.size(); i++) 
		{	
			String displayname = callList.get(i).getName();
			for( int j = i + 1; j< callList.size(); j++)
			{
				if( displayname != null && displayname.equals(callList.get(j).getName())){
					if( i == 0 ){
						mbFisrtTextAddPrefix = true;
					}else if( i == 1 ){
						mbSecondTextAddPrefix = true;
					}

					if( j == 1 ){
						mbSecondTextAddPrefix = true;
					}else if (j == 2){
						mbThirdTextAddPrefix = true;
					}
				}
			}
		}	
	}

    /**
     * Maps a number type to a short label followed by a colon: 21 gives "S:", and 0 to 20 give the
     * matching short string resource, so type 3 yields the work label plus ":". Any other value,
     * or a null context, gives an empty string.
     */
    public String getPhoneNumberTypeShortString(Context context, int type) 
    {
    	String s; 
    	if(context == null)
    	{
			s = "";
    	}
    	else
    	{
        	if(type == 21) // SIP call type
        	{
       			s = "S:";
        	}
        	else
        	{
        		int stringId = 0;
                switch(type)
                {
                case 0:
                    stringId = R.string.phone_type_custom_short;
                    break;

                case 1:
                    stringId = R.string.phone_type_home_short;
                    break;

                case 2:
                    stringId = R.string.phone_type_mobile_short;
                    break;

                case 3:
                    stringId = R.string.phone_type_work_short;
                    break;

                case 4:
                    stringId = R.string.phone_type_workfax_short;
                    break;

                case 5:
                    stringId = R.string.phone_type_homefax_short;
                    break;

                case 6:
                    stringId = R.string.phone_type_pager_short;
                    break;

                case 7:
                    stringId = R.string.phone_type_other_short;
                    break;

                case 8:
                    stringId = R.string.phone_type_callback_short;
                    break;

                case 9:
                    stringId = R.string.phone_type_car_short;
                    break;

                case 10:
                    stringId = R.string.phone_type_company_main_short;
                    break;

                case 11:
                    stringId = R.string.phone_type_isdn_short;
                    break;

                case 12:
                    stringId = R.string.phone_type_main_short;
                    break;

                case 13:
                    stringId = R.string.phone_type_other_fax_short;
                    break;

                case 14:
                    stringId = R.string.phone_type_radio_short;
                    break;

                case 15:
                    stringId = R.string.phone_type_telex_short;
                    break;

                case 16:
                    stringId = R.string.phone_type_tty_tdd_short;
                    break;

                case 17:
                    stringId = R.string.phone_type_work_mobile_short;
                    break;

                case 18:
                    stringId = R.string.phone_type_work_pager_short;
                    break;

                case 19:
                    stringId = R.string.phone_type_assistant_short;
                    break;

                case 20:
                    stringId = R.string.phone_type_mms_short;
                    break;
                }
                // Resource ids are positive, so 0 here means the switch found no match.
                if(stringId > 0){
                    s = context.getString(stringId) + ":";
                }else{
                	s = "";
                }
        	}
    	}
    	return s;
    }	
    
	/**
	 * Returns the string for resId as US English resources resolve it, or an empty string when
	 * there is no context.
	 */
	public String getENString( int resId )
	{
		String s = "";
		if(mContext == null){
			Log.e("DotMatrix", LOG_PREFIX + "mContext is null");
			return s;
		}

		Resources standardResources = mContext.getResources();
		// The shared configuration is copied before the locale is changed, and a configuration
		// context resolves it with its own assets, so only these resources are in US English and
		// the view's own resources keep the device locale.
		Configuration config = new Configuration(standardResources.getConfiguration());
		config.locale = Locale.US;
		Resources defaultResources = mContext.createConfigurationContext(config).getResources();
		s = defaultResources.getString(resId);
		return s;
	}
	 
	/**
	 * With the flag set, a name and number type 2 give the mobile short label, a colon and then
	 * the name. Without the flag the name is returned unchanged, even if it is null.
	 */
	private String getDisplayText(boolean hasprefix, String displayname, int numbertype )
	{
		String displayText; 
		if( hasprefix ){
			String prefix = getPhoneNumberTypeShortString(mContext, numbertype);
			displayText = prefix + displayname;
		}
		else{
			displayText = displayname;
		}
		
		return displayText;
	}
	
	/**
	 * Callers can read SWIPEUPHINT here to tell that a hint is showing.
	 */
	public Mode getCurrentMode(){
		return mCurrMode;
	}
	
	/**
	 * FIRST, SECONDE or THIRD from initSwipeUpHint until onDraw finishes the hint or
	 * updateLastContent resets it.
	 */
	public CallTypePosition getCurShowHintPosition(){
		return mCurrHintPosition;
	}
}
