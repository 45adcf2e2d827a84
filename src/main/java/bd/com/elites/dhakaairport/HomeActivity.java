/*
 * Runs the app's main screen: a slide-in navigation drawer listing services, an icon strip beside
 * it, an action bar title that flips between the app name and the current content header, and a
 * content area filled by fragments. On start it either builds the screen at once from the
 * statically held Globals.SERVICES or shows the restart splash view and runs an INIT_DB
 * AsyncTaskHandler, whose callback callOnPostExecuteLoadServiceList runs the same setup. Row
 * selection is driven through performItemClick, so restored and programmatic choices reach the
 * same item click listeners a user tap does. The selected row is saved to Globals and preferences
 * on pause, and async results for the visible fragment come back through
 * callOnPostExecuteAsynctask.
 */
package bd.com.elites.dhakaairport;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import bd.com.elites.dhakaairport.adapters.NavDrawerIconListAdapter;
import bd.com.elites.dhakaairport.adapters.NavDrawerListAdapter;
import bd.com.elites.dhakaairport.listeners.NavDrawerIconListItemClickListener;
import bd.com.elites.dhakaairport.listeners.NavDrawerItemClickListener;
import bd.com.elites.dhakaairport.util.AsyncTaskHandler;
import bd.com.elites.dhakaairport.util.Constants.ASYNCTASK_ACTIONS;
import bd.com.elites.dhakaairport.util.Globals;
import bd.com.elites.dhakaairport.viewfragments.AboutElitesFragment;
import bd.com.elites.dhakaairport.viewfragments.AirlinesFragment;
import bd.com.elites.dhakaairport.viewfragments.CustomsFragment;
import bd.com.elites.dhakaairport.viewfragments.GeneralContentFragment;
import bd.com.elites.dhakaairport.viewfragments.HotelFragment;

import java.util.ArrayList;

public class HomeActivity extends FragmentActivity implements View.OnClickListener {
	
	View drawerWrapper, drawerIconListWrapper, drawer;
	ListView navDrawerListView, navDrawerIconListView;
	ViewFlipper menuIconFlipper, actionbarTextFlipper;
	View content;
	/**
	 * Tracks whether the drawer is shown; the open and close methods set it right after starting
	 * their animations, and initHomeActivity seeds it from the drawer's visibility in the layout.
	 */
	boolean isDrawerOpen = false;
	/**
	 * The fragment last passed to setContentFragment; back handling and async result delivery both
	 * dispatch on its runtime type.
	 */
	Fragment contentFragment;
	
	private NavDrawerListAdapter navDrawerListAdapter;
	private NavDrawerIconListAdapter navDrawerIconListAdapter;
	/**
	 * Index into Globals.SERVICES of the current row; back handling treats 0 as the home row.
	 */
	private int selectedNavDrawerItem = 0;
	private String actionBarText = "";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
		setContentView(R.layout.activity_home);
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		
		// A service list left from an earlier load skips the database task entirely. onStart runs
		// each time the activity returns to the front, so initHomeActivity rebuilds adapters and
		// listeners every time.
		if (Globals.SERVICES != null && Globals.SERVICES.size() > 0) {
			initHomeActivity();
			return;
		} else{
			loadServiceList();
		}
	}
	
	private void loadServiceList(){
		// Shown only while the list loads; initHomeActivity hides it again.
		findViewById(R.id.restartSplash).setVisibility(View.VISIBLE);
		AsyncTaskHandler initializeDB = new AsyncTaskHandler(this, ASYNCTASK_ACTIONS.INIT_DB);
		initializeDB.execute();
	}
	public void callOnPostExecuteLoadServiceList(){
		initHomeActivity();
	}
	
	private void initHomeActivity(){
		findViewById(R.id.restartSplash).setVisibility(View.GONE);
		
		drawer = findViewById(R.id.drawer);
		// Reading the flag from the actual visibility keeps toggling correct even if the layout
		// starts with the drawer shown.
		isDrawerOpen = drawer.getVisibility() == View.VISIBLE;
		
		menuIconFlipper = (ViewFlipper)findViewById(R.id.menuIconFlipper);
		menuIconFlipper.setOnClickListener(this);
		
		actionbarTextFlipper = (ViewFlipper)findViewById(R.id.actionbarTextFlipper);
		actionbarTextFlipper.setOnClickListener(this);
		
		drawerWrapper = findViewById(R.id.drawerWrapper);
		drawerWrapper.setOnClickListener(this);
		
		drawerIconListWrapper = findViewById(R.id.drawerIconListWrapper);
		// Returning true consumes every touch on the wrapper, including moves and releases, so one
		// gesture calls openNavigationDrawer several times; its guard turns the repeat calls into
		// no-ops apart from setting the flag.
		drawerIconListWrapper.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				openNavigationDrawer(); return true;
			}
		});
		
		content = findViewById(R.id.content);
		
		
		// Drawer list view
		navDrawerListView = (ListView) findViewById(R.id.navDrawerListView);
		// setting the nav drawer list adapter
		navDrawerListAdapter = new NavDrawerListAdapter(this, Globals.SERVICES);
		navDrawerListView.setAdapter(navDrawerListAdapter);
		navDrawerListView.setOnItemClickListener(new NavDrawerItemClickListener(this));
		
		
		// Drawer Icon list view
		navDrawerIconListView = (ListView) findViewById(R.id.navDrawerIconListView);
		// setting the nav drawer icon list adapter
		navDrawerIconListAdapter = new NavDrawerIconListAdapter(this, Globals.SERVICES);
		navDrawerIconListView.setAdapter(navDrawerIconListAdapter);
		navDrawerIconListView.setOnItemClickListener(new NavDrawerIconListItemClickListener());
		
		
		// Restoring goes through a simulated row click, so header text, icon strip and content
		// follow the same path as a user tap.
		setNavDrawerItemSelected(Globals.lastSelectedNavDrawerItem);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}
	
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// The menu key toggles the drawer; returning false keeps any options menu from being
		// displayed.
		showHideNavigationDrawer();
		return false;
	}
	
	
	@Override
	public void onBackPressed() {
		// Back is handled in order: close an open drawer; otherwise let a content fragment that
		// has inner navigation consume it, falling back to row 0 if it declines; otherwise return
		// from any other row to row 0; only on row 0 does back leave, through ExitActivity.
		if (this.isDrawerOpen) {
			closeNavigationDrawer();
		}else if(this.contentFragment instanceof GeneralContentFragment){
			if(!((GeneralContentFragment)this.contentFragment).onBackPressedInContentFragment()){
				setNavDrawerItemSelected(0);
			}
		}else if(this.contentFragment instanceof CustomsFragment){
			if(!((CustomsFragment)this.contentFragment).onBackPressedInContentFragment()){
				setNavDrawerItemSelected(0);
			}
		}else if(this.contentFragment instanceof AboutElitesFragment){
			if(!((AboutElitesFragment)this.contentFragment).onBackPressedInContentFragment()){
				setNavDrawerItemSelected(0);
			}
		}else if(this.selectedNavDrawerItem > 0){
			setNavDrawerItemSelected(0);
		}else{
			Intent exitIntent = new Intent(this, ExitActivity.class);
			finish();
			startActivity(exitIntent);
		}
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// The selection is kept both in memory and in preferences, and commit() writes
		// synchronously.
		Globals.lastSelectedNavDrawerItem = this.selectedNavDrawerItem;
		SharedPreferences pref = getSharedPreferences("das_preference", MODE_PRIVATE);
		pref.edit().putInt("selected_menu_item", this.selectedNavDrawerItem).commit();
	}
	
	@Override
	public void onClick(View v) {
		switch(v.getId()){		
		case R.id.menuIconFlipper:
		case R.id.actionbarTextFlipper:
			showHideNavigationDrawer();
			break;
			
		case R.id.drawerWrapper:
			closeNavigationDrawer(); 
			break;
		}
	}
	
	boolean showHideNavigationDrawer(){
		// The returned value mirrors the new state: open returns true, close returns false.
		return this.isDrawerOpen ? this.closeNavigationDrawer() : this.openNavigationDrawer(); 
	}
	void setActionBarText(String textToSet){
		Animation inAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in);
		Animation outAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_out_to_left);
		setActionBarText(textToSet, inAnimation, outAnimation);		
	}
	/**
	 * Child 0 of the title flipper is shown wherever the header is meant, and child 1 wherever the
	 * app name is meant, so the header text is set before flipping to it.
	 */
	void setActionBarText(String textToSet, Animation inAnimation, Animation outAnimation){
		((TextView)findViewById(R.id.contentHeader)).setText(textToSet);
	
		actionbarTextFlipper.setInAnimation(inAnimation);
		actionbarTextFlipper.setOutAnimation(outAnimation);
		actionbarTextFlipper.setDisplayedChild(0);
	}
	
	void showContentHeaderAtActionBar(){
		Animation inAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in);
		Animation outAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_out_to_left);
		actionbarTextFlipper.setInAnimation(inAnimation);
		actionbarTextFlipper.setOutAnimation(outAnimation);
		actionbarTextFlipper.setDisplayedChild(0);		
	}
	
	void setContentHeaderText(String contentHeader) {
		((TextView)findViewById(R.id.contentHeader)).setText(contentHeader);
	}
	
	void setAppNameAtActionBar(){
		Animation outAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_out_fast);
		Animation inAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_in_from_left);
		setAppNameAtActionBar(inAnimation, outAnimation);
	}
	void setAppNameAtActionBar(Animation inAnimation, Animation outAnimation){
		actionbarTextFlipper.setInAnimation(inAnimation);
		actionbarTextFlipper.setOutAnimation(outAnimation);
		actionbarTextFlipper.setDisplayedChild(1);
	}
	
	/**
	 * The guard keeps the animation from replaying and menuIconFlipper.showNext from running
	 * twice; the icon stays paired with the drawer state only while opens and closes alternate,
	 * which the guards in both methods enforce.
	 */
	boolean openNavigationDrawer() {
		if(!this.isDrawerOpen){
			Animation slideInFromLeft = AnimationUtils.loadAnimation(this, R.anim.slide_in_from_left);
			// The drawer does not hold the animation's end transform; its visibility, set just
			// after starting, decides what stays on screen.
			slideInFromLeft.setFillAfter(false);
			slideInFromLeft.setAnimationListener(new Animation.AnimationListener() {
				@Override public void onAnimationStart(Animation animation) {
					menuIconFlipper.showNext();
					setAppNameAtActionBar();
					navDrawerListView.setSelection(selectedNavDrawerItem);
				}
				@Override public void onAnimationRepeat(Animation animation) {}
				@Override public void onAnimationEnd(Animation animation) {
					// The dim backdrop appears only once the drawer has fully slid in, while
					// closing clears it at the start of its animation.
					findViewById(R.id.drawerWrapper).setBackgroundColor(getResources().getColor(R.color.semi_transparent_black));
				}
			});
			
			drawer.startAnimation(slideInFromLeft);
			drawer.setVisibility(View.VISIBLE);
		}
		this.isDrawerOpen = true;
		return true;
	}
	
	boolean closeNavigationDrawer() {
		if (this.isDrawerOpen) {
			Animation slideOutToLeft = AnimationUtils.loadAnimation(this, R.anim.slide_out_to_left);
			slideOutToLeft.setFillAfter(false);
			slideOutToLeft.setAnimationListener(new Animation.AnimationListener() {
				@Override public void onAnimationStart(Animation animation) {
					menuIconFlipper.showNext();
					showContentHeaderAtActionBar();
					findViewById(R.id.drawerWrapper).setBackgroundColor(getResources().getColor(android.R.color.transparent));
				}
				@Override public void onAnimationRepeat(Animation animation) {}
				@Override public void onAnimationEnd(Animation animation) {}
			});
			
			drawer.startAnimation(slideOutToLeft);
			drawer.setVisibility(View.GONE);
		}
		this.isDrawerOpen = false;
		return false;
	}
	
	/**
	 * position must be a valid index into Globals.SERVICES or get throws. Only the header text
	 * changes here; the flipper shows the header when the close animation starts, or it is already
	 * shown if the drawer was closed.
	 */
	public void onNavDrawerItemSelection(int position) {
		this.selectedNavDrawerItem = position;
		actionBarText = Globals.SERVICES.get(position).getName();
		setContentHeaderText(actionBarText);
		setNavDrawerIconListView(position);
		closeNavigationDrawer();
	}
	
	public void setNavDrawerItemSelected(int position){
		// getView with null convertView and parent inflates a fresh row each call, and it is
		// called twice here, once for the view and once for its id. The click reaches the listener
		// set in initHomeActivity.
		navDrawerListView.performItemClick(navDrawerListAdapter.getView(position, null, null), position, navDrawerListAdapter.getView(position, null, null).getId());
	}
	
	public void setNavDrawerIconListView(int position){
		// After simulating the click, setSelection scrolls the icon strip so the chosen icon is in
		// view.
		navDrawerIconListView.performItemClick(navDrawerIconListAdapter.getView(position, null, null), position, navDrawerIconListAdapter.getView(position, null, null).getId());
		navDrawerIconListView.setSelection(position);
	}
	
	void moveToSplashActivity(){
		Intent splash = new Intent(this, SplashActivity.class);
		// finish comes first, so this activity is dropped from the back stack in favour of
		// SplashActivity.
		finish();
		startActivity(splash);
	}
    
    public void setContentFragment(final Fragment contentFragment) {
    	
    	FragmentManager fragmentManager = getSupportFragmentManager();
    	// commit() runs the transaction later on the main thread, so the new fragment's views may
    	// not exist yet; its loading calls wait until the 600 ms fade-in of the content area ends.
    	fragmentManager.beginTransaction().replace(R.id.content, contentFragment).commit();
    	this.contentFragment = contentFragment;
    	
    	Animation inAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in);
    	// fillAfter keeps the content at the end state of the fade instead of snapping back.
    	inAnimation.setFillAfter(true);
    	inAnimation.setDuration(600);
    	inAnimation.setAnimationListener(new Animation.AnimationListener() {
			@Override public void onAnimationStart(Animation animation) {}
			@Override public void onAnimationRepeat(Animation animation) {}
			// Only these four fragment types get a loading call; any other type, such as
			// AboutElitesFragment, gets nothing here. The loads they start return through
			// callOnPostExecuteAsynctask.
			@Override public void onAnimationEnd(Animation animation) {
				if(contentFragment instanceof GeneralContentFragment){
					((GeneralContentFragment)contentFragment).setPhoneNumbers(((GeneralContentFragment)contentFragment).serviceId);
					return;
				}
				if(contentFragment instanceof CustomsFragment){
					((CustomsFragment)contentFragment).setPhoneNumbers(((CustomsFragment)contentFragment).serviceId);
					return;
				}
				if(contentFragment instanceof AirlinesFragment){
					((AirlinesFragment)contentFragment).setAirlinesListView();
					return;
				}
				if(contentFragment instanceof HotelFragment){
					((HotelFragment)contentFragment).setHotelsListView();
					return;
				}
			}
		});
    	content.startAnimation(inAnimation);
    }

	/**
	 * Hands an async result to the fragment that asked, by type, while it is still the current
	 * one; a result for a fragment that has since been replaced is dropped. A result that is not
	 * an ArrayList fails the cast.
	 */
	public void callOnPostExecuteAsynctask(Fragment requester, Object result) {
		if(requester != this.contentFragment){
			return;
		}
		if(this.contentFragment instanceof GeneralContentFragment){
			((GeneralContentFragment)this.contentFragment).callOnPostExecuteSetPhoneNumbers((ArrayList)result);
			return;
		}
		if(this.contentFragment instanceof CustomsFragment){
			((CustomsFragment)this.contentFragment).callOnPostExecuteSetPhoneNumbers((ArrayList)result);
			return;
		}
		if(this.contentFragment instanceof AirlinesFragment){
			((AirlinesFragment)this.contentFragment).callOnPostExecuteSetAirlinesListView((ArrayList)result);
			return;
		}
		if(this.contentFragment instanceof HotelFragment){
			((HotelFragment)this.contentFragment).callOnPostExecuteSetHotelsListView((ArrayList)result);
			return;
		}
	}
	
}
