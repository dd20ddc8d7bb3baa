/*
 * Lets the user mark saved custom themes in a grid and delete their files. onCreate fills
 * mInformationItems from the app's files directory, and each item's mDelete flag is the shared
 * selection state. Taps, the select-all menu entries and the adapter all read or write that flag,
 * and updateDeleteButton recounts it to label the footer's delete button. Pressing delete removes
 * the marked items' files and metadata, returns RESULT_OK and closes the screen.
 */
package com.htc.dotmatrix.customtheme;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.htc.dotmatrix.R;
import com.htc.dotmatrix.utils.ThemeUtil;
import com.htc.lib1.cc.widget.ActionBarContainer;
import com.htc.lib1.cc.widget.ActionBarExt;
import com.htc.lib1.cc.widget.ActionBarText;
import com.htc.lib1.cc.widget.HtcFooter;
import com.htc.lib1.cc.widget.HtcFooterButton;
import com.htc.lib1.cc.widget.HtcGridView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public class DeleteThemeActivity extends Activity {

	private static final int MENU_SELECT_ALL = 1;
	private static final int MENU_DESELECT_ALL = 2;

	ActionBarExt mActionBarExt = null;
	ActionBarText mActionBarText = null;

	HtcGridView mGrid = null;
	HtcFooter mFooter = null;

	BaseAdapter mAdapter = null;

	// Data source
	ArrayList<ThemeInformationItem> mInformationItems = null;

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.themes_gridview);

        // The list must be filled before the views are wired, because findViewById ends with
        // updateDeleteButton, which counts items, and the adapter reads the same list.
        prepareItems();

        if(mAdapter == null) {
    		mAdapter = new ViewAdapter();
    	}

   		findViewById();

       	initActionBar();

    }

	private void findViewById() {
		//List view
    	mGrid = (HtcGridView) findViewById(R.id.panel_picker_grid);
    	if(mGrid != null) {
    		mGrid.setOnItemClickListener(mOnClickListener);
    		mGrid.setSelector(R.drawable.grid_selector_light);
    		mGrid.setAdapter(mAdapter);
    	}
    	//Footer
    	mFooter = (HtcFooter) findViewById(R.id.footer_delete);
    	if(mFooter != null) {
    		mFooter.setVisibility(View.VISIBLE);
    		HtcFooterButton btn_cancel = (HtcFooterButton) mFooter.findViewById(R.id.cancel_btn);
    		if(btn_cancel != null) {
    			btn_cancel.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						finish();
					}
    			});
    		}
    		HtcFooterButton btn_delete = (HtcFooterButton) mFooter.findViewById(R.id.delete_btn);
    		if(btn_delete != null) {
    			btn_delete.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						doDeleteTheme2();
						setResult(RESULT_OK);
						finish();
					}
    			});
    		}
   			// Sets the button's initial label and disabled state from the freshly loaded items.
   			updateDeleteButton();
    	}
	}

	private void initActionBar() {
		// The action bar shows a title and a back-up arrow; the arrow goes through onBackPressed,
		// so it leaves without deleting, like the cancel button.
		mActionBarExt = new ActionBarExt(this, getActionBar());
		final ActionBarContainer container = mActionBarExt.getCustomContainer();

		mActionBarText = new ActionBarText(this);
		mActionBarText.setPrimaryText(R.string.title_delete_theme);

		if(container != null) {
			container.addCenterView(mActionBarText);
			container.setBackUpEnabled(true);
			container.setBackUpOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					onBackPressed();
				}
			});
		}
	}

	/**
	 * Enables menu entries from the count of marked items. With 3 items: 0 marked enables only
	 * select-all, 3 marked enables only deselect-all, and 1 marked enables both.
	 */
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {

		int delete_cnt = 0;
		for(int i = 0; i < mInformationItems.size(); i++) {
			if(mInformationItems.get(i).mDelete) {
				delete_cnt++;
			}
		}
		if(menu != null) {
			if(delete_cnt == 0) {
				menu.findItem(MENU_SELECT_ALL).setEnabled(true);
				menu.findItem(MENU_DESELECT_ALL).setEnabled(false);
			} else if(delete_cnt == mInformationItems.size()) {
				menu.findItem(MENU_SELECT_ALL).setEnabled(false);
				menu.findItem(MENU_DESELECT_ALL).setEnabled(true);
			} else {
				menu.findItem(MENU_SELECT_ALL).setEnabled(true);
				menu.findItem(MENU_DESELECT_ALL).setEnabled(true);
			}
		}
		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The two fixed item ids are what onPrepareOptionsMenu looks up and onOptionsItemSelected
		// switches on.
		menu.add(Menu.NONE, MENU_SELECT_ALL, Menu.FIRST+10, R.string.theme_menu_select_all);
		menu.add(Menu.NONE, MENU_DESELECT_ALL, Menu.FIRST+11, R.string.theme_menu_deselect_all);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch(item.getItemId()) {
			case MENU_SELECT_ALL:
				doSelectAll();
				break;
			case MENU_DESELECT_ALL:
				doDeSelectAll();
				break;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Marks every item whatever its type, unlike a tap, which toggles only custom themes. It then
	 * redraws the grid and relabels the delete button.
	 */
	private void doSelectAll() {
		for(int i = 0; i < mInformationItems.size(); i++) {
			mInformationItems.get(i).mDelete = true;
		}
		if(mAdapter != null) {
			mAdapter.notifyDataSetChanged();
		}
		updateDeleteButton();
	}
	private void doDeSelectAll() {
		for(int i = 0; i < mInformationItems.size(); i++) {
			mInformationItems.get(i).mDelete = false;
		}
		if(mAdapter != null) {
			mAdapter.notifyDataSetChanged();
		}
		updateDeleteButton();
	}

	private AdapterView.OnItemClickListener mOnClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {

			// Ignores taps on positions past the end of the list.
			if (position >= mInformationItems.size())
				return;

			ThemeInformationItem item = mInformationItems.get(position);
			// only items of type 3 can be toggled for deletion
			if (item.mType == ThemesGridActivity.TYPE_CUSTOM_THEME) {
				// The tapped cell is updated in place instead of through notifyDataSetChanged.
				// While the cell is marked, the active-theme marker is hidden, and it is shown
				// again when the mark is cleared.
				item.mDelete = !item.mDelete;
				ImageView iv_mask = (ImageView) view.findViewById(R.id.panel_picker_mask);
				ImageView iv = (ImageView) view.findViewById(R.id.panel_picker_delete);
				ImageView iv_select = (ImageView) view.findViewById(R.id.panel_picker_select);
				if (iv != null && iv_mask != null) {
					if (item.mDelete) {
						iv_mask.setVisibility(View.VISIBLE);
						iv.setVisibility(View.VISIBLE);
						if (item.mActive) {
							iv_select.setVisibility(View.GONE);
						}
					} else {
						iv_mask.setVisibility(View.GONE);
						iv.setVisibility(View.GONE);
						if (item.mActive) {
							iv_select.setVisibility(View.VISIBLE);
						}
					}
				}
				updateDeleteButton();
			}
		}
	};

	/**
	 * Labels the delete button with the marked count and enables it only when that count is above
	 * zero. With 2 items marked the label is the delete string followed by "(2)".
	 */
	void updateDeleteButton() {

		if(mFooter != null) {
			HtcFooterButton btn_delete = (HtcFooterButton) mFooter.findViewById(R.id.delete_btn);
			int cnt = 0;
			for(int i = 0; i < mInformationItems.size(); i++) {
				if(mInformationItems.get(i).mDelete) {
					cnt++;
				}
			}

			if(cnt > 0) {
				String text = getResources().getString(R.string.btn_delete);
				text += "("+cnt+")";
				btn_delete.setText(text);
				btn_delete.setEnabled(true);
			} else {
				btn_delete.setText(R.string.btn_delete);
				btn_delete.setEnabled(false);
			}
		}
	}

	/**
	* Scans the app's files directory for saved themes.
	*/
	private void prepareItems() {
		// Create & initialize
		if (mInformationItems == null) {
		// Reuses the list if it exists and clears it, so a rescan never duplicates entries.
		mInformationItems = new ArrayList<ThemeInformationItem>();
		} else {
		mInformationItems.clear();
		}

		// Get all directories
		final String dirPath = getFilesDir().getPath();
		File dPath = new File(dirPath);

		final ArrayList<File> fileList = ThemeUtil.getListFiles(dPath);

		ArrayList<ThemeInformationItem> tempItemList = new ArrayList<ThemeInformationItem>();

		for (File themeFile : fileList) {
			String thumbPngName = themeFile.getName();// like aaa.png
			final String photoPath = themeFile.getAbsolutePath();

			final BitmapFactory.Options options = new BitmapFactory.Options();
			// Each file is decoded as a full-colour bitmap and used as the grid thumbnail.
			options.inPreferredConfig = Bitmap.Config.ARGB_8888;

			Bitmap bitmap = BitmapFactory.decodeFile(photoPath, options);

			// Each item carries a preview intent whose extras hold the file name without its
			// extension, so "aaa.png" yields "aaa".
			final Intent intent = new Intent(DeleteThemeActivity.this,
					FullScreenPreviewActivity.class);
			int index = thumbPngName.lastIndexOf('.');
			String trimedFilename;
			if (index != -1) {
				trimedFilename = thumbPngName.substring(0, index);// trim .png and got aaa
				intent.putExtra("thumb_filename_no_ext", trimedFilename);

				intent.putExtra("fullpreview_mode.xml", "mode_exist");
				intent.putExtra("is_preload_theme", false);

			} else {
				// it may be some thing which we don't know.. file with out "."
				// return now.
				return;
			}

			String customName = "";
			try {
				// An item is marked active only when the stored current theme name equals the
				// file's base name, ignoring case. If reading that setting throws, the file gets
				// no item.
				String curTheme = ThemeUtil.readThumbMeta2Prf(
						"theme_meta", "current_bg_theme", this);
					if (curTheme == null) {
						if (customName != null) {
							tempItemList.add(new ThemeInformationItem(bitmap, thumbPngName, customName, intent, false));
						}	
				}
				else if (curTheme.equalsIgnoreCase (trimedFilename)) {
						if (customName != null) {
							tempItemList.add(new ThemeInformationItem(bitmap, thumbPngName, customName, intent, true));
						}
				}
					else {
					if (customName != null) {
						tempItemList.add(new ThemeInformationItem(bitmap, thumbPngName, customName, intent, false));
					}
				}				
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		// Items are shown in the reverse of the order in which ThemeUtil.getListFiles returned
		// them.
		Collections.reverse(tempItemList);
		for(ThemeInformationItem items : tempItemList){
			mInformationItems.add(items);
		}
	}

	/**
	 * For each marked item, deletes the thumbnail and the matching XML file, clears the stored
	 * current-theme setting if it names this theme, and removes the item's own metadata entry.
	 */
	private void doDeleteTheme2() {

		final Iterator<ThemeInformationItem> iter = mInformationItems.iterator();
		while (iter.hasNext()) {
			boolean deleteFilesOk = false;

			ThemeInformationItem infoItem = iter.next();
			if (infoItem.mDelete) {
				String thumbPngFilename = infoItem.mThumbPngFilename;
				File file = getFileStreamPath(thumbPngFilename);
				if (file != null) {
					if (file.exists()) {
						// deleteFilesOk ends up holding the result of the last delete attempted,
						// so when the XML file exists, its result replaces the thumbnail's.
						deleteFilesOk = file.delete();	
					}
					// Every ".png" in the name is replaced, so "aaa.png" becomes "aaa.xml" and,
					// two lines below, "aaa".
					String xmlName = thumbPngFilename.replace(".png", ".xml");
					File xmlFile = getFileStreamPath(xmlName);
					if (xmlFile.exists()) {
						deleteFilesOk = xmlFile.delete();	
					}
				
					String nameNoExt = thumbPngFilename.replace(".png", "");
					try{
						String bgNameNoExt = ThemeUtil.readThumbMeta2Prf(
								"theme_meta", "current_bg_theme", this);
						// This comparison is case-sensitive, unlike the active check in
						// prepareItems. On a match the background file and the current-theme
						// setting are both removed.
						if (bgNameNoExt != null && bgNameNoExt.equals(nameNoExt)){
							File bgfile = getFileStreamPath("bgTheme.xml");
							if (bgfile != null) {
								bgfile.delete();
							}
							ThemeUtil.deleteThumbMeta2Prf("theme_meta", "current_bg_theme", this);
						}

					}	catch (IOException e) {
							e.printStackTrace();
					}	
				}
				// The metadata entry keyed by the full thumbnail name is removed whether or not
				// the file deletes succeeded.
				ThemeUtil.deleteThumbMeta2Prf("theme_meta", thumbPngFilename, this);
				if (deleteFilesOk) {
					// The item leaves the list only when deleteFilesOk is true; the iterator's
					// remove keeps the loop valid while the list shrinks.
					iter.remove();
				}
			}
		}
	}

	/**
	 * Binds one grid cell per entry in mInformationItems, using the list position as both item and
	 * id.
	 */
	protected final class ViewAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return mInformationItems.size();
		}

		@Override
		public Object getItem(int position) {
			return mInformationItems.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			ThemeInformationItem item = mInformationItems.get(position);

			RelativeLayout rtn;
			LayoutInflater inflater = LayoutInflater.from(DeleteThemeActivity.this);
			// Both branches rebind the title, the thumbnail, the delete mask and the active
			// marker, so a recycled cell never shows the previous item's state.
			if (convertView == null) {
				rtn = (RelativeLayout) inflater.inflate(R.layout.themes_gridview_item, null);

				TextView tv = (TextView) rtn.findViewById(R.id.panel_item_title);
				tv.setText(item.mThemeCustomName);

				ImageView iv = (ImageView) rtn.findViewById(R.id.panel_item_preview);
				iv.setImageBitmap(item.mThumbnailBmp);

				ImageView iv_delete = (ImageView) rtn.findViewById(R.id.panel_picker_delete);
				ImageView iv_delete_mask = (ImageView) rtn.findViewById(R.id.panel_picker_mask);
				if (item.mDelete == true) {
					iv_delete_mask.setVisibility(View.VISIBLE);
					iv_delete.setVisibility(View.VISIBLE);
				}
				else {
					iv_delete_mask.setVisibility(View.GONE);									
					iv_delete.setVisibility(View.GONE);	
				}	

				ImageView iv_select = (ImageView) rtn.findViewById(R.id.panel_picker_select);
				if(item.mActive == true) {
					iv_select.setVisibility(View.VISIBLE);
				} else {
					iv_select.setVisibility(View.GONE);
				}	
				
			} else {
				rtn = (RelativeLayout) convertView;
				View frame = rtn.findViewById(R.id.frame);
				// In a recycled cell the title is looked up inside the frame view rather than on
				// the root.
				TextView tv = (TextView) frame.findViewById(R.id.panel_item_title);
				tv.setText(item.mThemeCustomName);
				
				ImageView iv = (ImageView) rtn.findViewById(R.id.panel_item_preview);
				iv.setImageBitmap(item.mThumbnailBmp);
	
				ImageView iv_delete = (ImageView) rtn.findViewById(R.id.panel_picker_delete);
				ImageView iv_delete_mask = (ImageView) rtn.findViewById(R.id.panel_picker_mask);
				if (item.mDelete == true) {
					iv_delete_mask.setVisibility(View.VISIBLE);
					iv_delete.setVisibility(View.VISIBLE);
				}
				else {
					iv_delete_mask.setVisibility(View.GONE);									
					iv_delete.setVisibility(View.GONE);	
				}		
				
				
				ImageView iv_select = (ImageView) rtn.findViewById(R.id.panel_picker_select);
				if(item.mActive == true) {
					iv_select.setVisibility(View.VISIBLE);
				} else {
					iv_select.setVisibility(View.GONE);
				}	
			}
			
			return rtn;
		}
	}
}
