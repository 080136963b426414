/*
 * Runs the app's single screen: onCreate builds one shared BA runtime per process, WaitForLayout
 * polls until the root layout has a size, and afterFirstLayout then runs process globals,
 * per-instance globals, "activity_create" and "activity_resume", which dispatch by lowercase name
 * to the static underscore-prefixed subs further down. Those subs load the "main" layout, set
 * localized texts, switch Wi-Fi on, set up ad and analytics objects through JavaObject reflection,
 * and, on a button press, read the default gateway from shell output and offer to open it in a
 * browser or show a password list read from assets. State is shared through static fields and the
 * static mostCurrent instance. Any sub that touches views or activityBA therefore needs a current
 * instance that has finished its first layout. Key, menu, permission and ad-listener callbacks are
 * turned into named events on processBA and reach the same subs.
 */
package com.zenvoza.wifirouterfinder;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.preferenceactivity;
import anywheresoftware.b4a.phone.PackageManagerWrapper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import com.rootsoft.oslibrary.OSLibrary;

import de.amberhome.locale.AHLocale;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

import tillekesoft.b4a.ToggleWifiData.ToggleWifiData;

public class main extends Activity implements B4AActivity{
	/**
	 * Read in onCreate: when true, the window gets FLAG_FULLSCREEN before the content view is set.
	 */
	public static final boolean fullScreen = true;
	/**
	 * When false, onCreate requests FEATURE_NO_TITLE, so the window has no title bar.
	 */
	public static final boolean includeTitle = false;
    /**
     * Holds an instance that was paused without finishing. The next onCreate in the same process
     * finishes it, so only one instance stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Set in onCreate and onResume, cleared in onPause. Static subs reach views through it, and
     * the posted runnables compare against it to drop work for an instance that is no longer
     * current.
     */
    public static main mostCurrent;
    
    /**
     * Created by the first onCreate of the process and kept across instances. It dispatches events
     * to subs by name and runs hooks.
     */
    public static BA processBA;
    /**
     * Built per instance only in afterFirstLayout, so it is null until the first layout pass
     * completes; onResume checks this.
     */
    BA activityBA;
    ActivityWrapper _activity;
    BALayout layout;
    /**
     * Static flag that makes WaitForLayout run afterFirstLayout at most once per onCreate;
     * onCreate resets it to false.
     */
    static boolean afterFirstLayout;
    /**
     * True only for the first "activity_create" in the process; afterFirstLayout clears it after
     * raising that event.
     */
    static boolean isFirst = true;
    /**
     * Makes initializeProcessGlobals run the process-global subs only once per process.
     */
    private static boolean processGlobalsRun = false;
	/**
	 * Created lazily by addMenuItem and read by onCreateOptionsMenu; it stays null when no item
	 * was added.
	 */
	ArrayList<B4AMenuItem> menuItems;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Set before anything else so WaitForLayout, which reads only mostCurrent, lays out this
        // instance.
        mostCurrent = this;
        // Only the first instance in a process builds processBA, loads its sub table and records
        // the display density used for dip scaling.
        if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.zenvoza.wifirouterfinder", "com.zenvoza.wifirouterfinder.main");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
			
		}
		else if (previousOne != null) {
			// A later instance finishes the previous one if that one still exists and is not this
			// object.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout has raised the create and resume
        // events.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView below; after content is set,
		// requestFeature throws.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        
		// Drops the shared link to any older activity BA; afterFirstLayout sets it again once this
		// instance's BA exists.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
        // Reset so the WaitForLayout created next will run afterFirstLayout for this instance.
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is handed to the starter helper. The 5 ms poll is posted here only when the helper
        // returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	private void afterFirstLayout() {
        // A stale instance replaced by a newer one before its layout finished does nothing.
        if (this != mostCurrent)
			return;
		// The activity BA is tied to this instance and its layout, with processBA as its parent.
		activityBA = new BA(this, layout, processBA, "com.zenvoza.wifirouterfinder", "com.zenvoza.wifirouterfinder.main");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance is about to create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Only in shell mode: a "SHELL" event the first time, then a "CREATE" event that carries
        // both BAs and this instance, after which the activity wrapper is reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.zenvoza.wifirouterfinder.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters. Process globals run once, then instance globals build fresh wrappers, and
        // only then is "activity_create" raised, because that sub loads the layout into those
        // wrappers.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        // isFirst is true for the first create in this process and false for later instances or
        // recreations.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because the create sub may have led to another instance becoming current.
		// In that case the resume steps are skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // From API 11 the options menu is built lazily, so it is invalidated here to pick up items
        // added during create. Reflection keeps the call off older API levels.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
        }
    }

	@Override
	public void addMenuItem(B4AMenuItem item) {
		// The list is created on first use, so an activity that never adds items keeps menuItems
		// null.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
		try {
                // The action-bar home button is enabled only when an "activity_actionbarhomeclick"
                // sub exists. Any reflection failure is printed and ignored.
                if (processBA.subExists("activity_actionbarhomeclick")) {
                    Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                        getClass().getMethod("getActionBar").invoke(this), true);
                }
            } catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over menu creation completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false shows no menu when no items were added.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // Items flagged addToBar are shown in the action bar where room allows, on API 11 and
            // later only.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lowercased with the BA locale, so a click raises "<name>_click" to
			// match how subs are looked up.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
        return true;
	}   
	 @Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // android.R.id.home is the action-bar home button; it raises "activity_actionbarhomeclick"
        // and is consumed.
        if (item.getItemId() == android.R.id.home) {
        	processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item); 
     }
     @Override
     public boolean onPrepareOptionsMenu(android.view.Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Always returns true so the menu is shown; the hook may change it first.
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
        return true;
        
     }
     protected void onStart() {
         super.onStart();
         processBA.runHook("onstart", this, null);
     }
     protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
     }
     public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when a matching sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * One listener per menu item; it carries the item's lowercase event name.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item title is passed as the event sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return main.class;
	}
    /**
     * Null means "not checked yet". The first key event looks up the sub once and caches the
     * answer for this instance.
     */
    private Boolean onKeySubExist = null;
    /**
     * Cached the same way for "activity_keyup".
     */
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A hook that returns true consumes the key before any sub sees it.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// With an "activity_keypress" sub, Back on API 18 and later is consumed at once and
			// the sub runs later from the handler. Other keys run the sub synchronously and fall
			// through to the default when it returns false.
			if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	} 
	/**
	 * Runs the "activity_keypress" sub either later via run() with kc, or at once via runDirectly.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result consumes the key. A false result on Back finishes the activity.
		 * Any other false result lets the system handle the key.
		 */
		public boolean runDirectly(int keyCode) {
			// Example: _activity_keypress returns True for Menu and Back, so both are consumed
			// here, and false for other keys, which then get default handling.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override 
 	public boolean onKeyUp(int keyCode, KeyEvent event)  {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		// Same lazy lookup as onKeyDown, for "activity_keyup".
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// A null or true result from the sub consumes the key-up. False passes it to the
			// system.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls return it rather than the launching
		// intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Nothing to pause if the first layout never finished, because _activity is created in
        // afterFirstLayout.
        if (_activity == null)
            return;
        // A replaced instance does not raise pause events.
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Cleared so runnables and static subs see that no instance is current until onResume.
        mostCurrent = null;
        // Kept only when not finishing, so a new onCreate in the same process can finish this
        // leftover instance.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared so a later onCreate does not try to finish a destroyed instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Any instance that resumes becomes current again, including one whose first layout is
        // still pending.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised here, so it runs after onResume
        	// returns.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises "activity_resume" later for a specific instance. It holds that instance weakly so a
     * queued message does not keep a finished activity alive.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			main mc = mostCurrent;
			// The event is dropped if another instance became current, or none is, before the
			// message ran.
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    // Checked again after unpausing, in case mostCurrent changed meanwhile.
		    if (mc != mostCurrent)
		    	return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
    /**
     * Polls every 5 ms until the root layout has a width, then hands control to afterFirstLayout
     * once.
     */
    static class WaitForLayout implements Runnable {
		public void run() {
			// Stops if the layout step already ran or no instance is current, for example after a
			// pause.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// Width 0 means the first layout pass has not happened yet, so the check is posted
			// again after 5 ms.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout params to the measured size, so later layouts keep the first-pass
			// dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The result goes to processBA first. The hook then gets only the request and result
		// codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the "globals" event, which reaches _globals and builds this instance's wrappers.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // grantResults is indexed in parallel with permissions: each event carries the permission
        // name and true only for PERMISSION_GRANTED.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            // One event is raised for each permission.
            if (grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

	/**
	 * True only while some instance is current, i.e. between onResume or onCreate and onPause.
	 */
	public static boolean isAnyActivityVisible() {
		boolean vis = false;
vis = vis | (main.mostCurrent != null);
		return vis;}

/**
 * The first call runs the process-global subs of main, srv and firebasemessaging. Later calls do
 * nothing. Checked exceptions are rethrown as RuntimeException.
 */
public static void initializeProcessGlobals() {
    if (processGlobalsRun == false) {
	    processGlobalsRun = true;
		try {
		        main._process_globals();
srv._process_globals();
firebasemessaging._process_globals();
		
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
	/**
	 * True from _process_globals until the end of the first _activity_resume. While true, a loaded
	 * interstitial is not shown on resume.
	 */
	public static boolean _firstresume = false;
	public static String _label24g = "";
	public static String _label5g = "";
	public static String _yestext = "";
	public static String _notext = "";
	public static String _cancletext = "";
	public static String _warningtitle = "";
	public static String _foundmessage = "";
	public static String _exittext = "";
	public static String _exitmessage = "";
	public static String _moreapptitle = "";
	public static String _errortitle = "";
	public static String _notfoundmessage = "";
	public static String _setupquestion = "";
	public static String _passwordstitle = "";
	/**
	 * Text of the password list asset, loaded by _initstrings and shown by _showpassworddialog.
	 */
	public static String _passwordlist = "";
	/**
	 * Read by _activity_resume to hold back the interstitial. The Back branch of
	 * _activity_keypress sets and clears it.
	 */
	public static boolean _exitpending = false;
	/**
	 * Router address written by _findgatewayip or _findrouterinfo. _button1_click opens it as an
	 * http URL.
	 */
	public static String _routerip = "";
	public static boolean _initflag = false;
	public Common __c = null;
	public LabelWrapper _label1 = null;
	public ButtonWrapper _button1 = null;
	public ButtonWrapper _button2 = null;
	public JavaObject _bannerads = null;
	public JavaObject _admobadsize = null;
	public JavaObject _admobconstants = null;
	public JavaObject _umenganalytics = null;
	public JavaObject _interstitialad = null;
	public JavaObject _adrequestbuilder = null;
	public JavaObject _adrequest = null;
	public JavaObject _wifim = null;
	public JavaObject _admobadlistener = null;
	public JavaObject _admobunifiedview = null;
	public JavaObject _nativeadrequestbuilder = null;
	public JavaObject _nativeadloader = null;
	public JavaObject _umengupdate = null;
	public CompoundButtonWrapper.CheckBoxWrapper _checkbox1 = null;
	public JavaObject _fb_ad = null;
	public JavaObject _fbadlistener = null;
	public JavaObject _scrollview1 = null;
	public JavaObject _adsettings = null;
	public JavaObject _fbadview = null;
	public JavaObject _adchoices = null;
	public JavaObject _adicon = null;
	public JavaObject _adcover = null;
	public JavaObject _fb_adsmanager = null;
	public ImageViewWrapper _nativeadicon = null;
	public ButtonWrapper _nativeadcalltoaction = null;
	public LabelWrapper _nativeadtitle = null;
	public LabelWrapper _nativeadbody = null;
	public LabelWrapper _nativeadsocialcontext = null;
	public LabelWrapper _nativesponsored = null;
	public JavaObject _mediaview = null;
	public PanelWrapper _panel1 = null;
	public PanelWrapper _panel2 = null;
	public JavaObject _admob = null;
	public srv _srvservice = null;
	public firebasemessaging _firebasemessaging = null;
/**
 * Runs on every create. It loads the layout, starts ads, sets texts, turns Wi-Fi on, starts
 * analytics and update checks, checks the installed app label, then syncs the service and installs
 * a launcher shortcut.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
ToggleWifiData _tw = null;
PackageManagerWrapper _packagemanager = null;
String _label = "";
// Must come first: _initstrings and _updateservice below read views that exist only after the
// "main" layout is loaded.
mostCurrent._activity.LoadLayout("main",mostCurrent.activityBA);
// Also starts the native-ad load, which runs until its first wait and then returns here.
_initadmob();
_initstrings();
try {
_tw = new ToggleWifiData();
_tw.Initialize(processBA);
// Wi-Fi is switched on only when it is off. Any failure is logged and stored as the last
// exception, and create continues.
if (anywheresoftware.b4a.keywords.Common.Not(_tw.isWIFI_enabled())) { 
_tw.toggleWIFI();};
 } 
       catch (Exception e74) {
			processBA.setLastException(e74);
anywheresoftware.b4a.keywords.Common.LogImpl("7327694","enable wifi error",0);
 };
try {
// A failure in any of these three calls skips the rest of the block and is only logged.
mostCurrent._umenganalytics.InitializeStatic("com.umeng.analytics.MobclickAgent");
mostCurrent._umengupdate.InitializeStatic("com.umeng.update.UmengUpdateAgent");
mostCurrent._umengupdate.RunMethod("silentUpdate",new Object[]{_getappcontext().getObject()});
 } 
       catch (Exception e80) {
			processBA.setLastException(e80);
anywheresoftware.b4a.keywords.Common.LogImpl("7327716","No UM",0);
 };
_packagemanager = new PackageManagerWrapper();
_label = "";
// If the label lookup throws, the activity is finished, and the empty label also fails the check
// below.
try {
_label = _packagemanager.GetApplicationLabel("com.zenvoza.wifirouterfinder");
 } 
       catch (Exception e87) {
			processBA.setLastException(e87);
mostCurrent._activity.Finish();
 };
// The activity is finished unless the installed label equals "Wifi Router Setup" exactly. Finish
// does not return, so the service sync and shortcut steps below still run.
if ((_label).equals("Wifi Router Setup") == false) { 
mostCurrent._activity.Finish();};
_updateservice();
_createshortcut();
return "";
}
/**
 * Returns True for Menu and Back, so HandleKeyDelayed consumes both, and false for every other
 * key. Menu shows a loaded interstitial or starts loading one.
 */
public static boolean _activity_keypress(int _keycode) throws Exception{
int _choice = 0;
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_MENU) { 
try {
mostCurrent._umenganalytics.RunMethod("onEvent",new Object[]{(Object)(_getappcontext().getObject()),(Object)("menu_click")});
 } 
       catch (Exception e152) {
			processBA.setLastException(e152); };
try {
// If the interstitial is not loaded yet, this press only requests it, so a later press can show
// it.
if (BA.ObjectToBoolean(mostCurrent._interstitialad.RunMethod("isLoaded",(Object[])(anywheresoftware.b4a.keywords.Common.Null)))) { 
anywheresoftware.b4a.keywords.Common.LogImpl("7524297","ShowAD",0);
mostCurrent._interstitialad.RunMethod("show",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("7524300","LoadAD",0);
mostCurrent._interstitialad.RunMethod("loadAd",new Object[]{(Object)(mostCurrent._adrequest.getObject())});
 };
 } 
       catch (Exception e159) {
			processBA.setLastException(e159);
anywheresoftware.b4a.keywords.Common.LogImpl("7524304","No GP",0);
 };
return anywheresoftware.b4a.keywords.Common.True;
 }else if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
try {
mostCurrent._umenganalytics.RunMethod("onEvent",new Object[]{(Object)(_getappcontext().getObject()),(Object)("back_click")});
 } 
       catch (Exception e168) {
			processBA.setLastException(e168); };
// Back opens a confirm dialog. It always returns True here, so Back never reaches the default
// finish in HandleKeyDelayed.
_exitpending = anywheresoftware.b4a.keywords.Common.True;
if (_exitpending==anywheresoftware.b4a.keywords.Common.True) { 
_exitpending = anywheresoftware.b4a.keywords.Common.False;
// Msgbox2 takes message, title, positive, cancel and negative texts. The empty cancel text leaves
// only the Yes button and the more-apps button.
_choice = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(_exitmessage),BA.ObjectToCharSequence(_exittext),_yestext,"",_moreapptitle,(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
// Yes finishes the activity. The more-apps button shows a loaded interstitial or starts loading
// one. Dismissing the dialog does nothing.
if (_choice==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._activity.Finish();
 }else if(_choice==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
try {
if (BA.ObjectToBoolean(mostCurrent._interstitialad.RunMethod("isLoaded",(Object[])(anywheresoftware.b4a.keywords.Common.Null)))) { 
anywheresoftware.b4a.keywords.Common.LogImpl("7524346","ShowAD",0);
mostCurrent._interstitialad.RunMethod("show",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("7524349","LoadAD",0);
mostCurrent._interstitialad.RunMethod("loadAd",new Object[]{(Object)(mostCurrent._adrequest.getObject())});
 };
 } 
       catch (Exception e175) {
			processBA.setLastException(e175);
anywheresoftware.b4a.keywords.Common.LogImpl("7524353","No GP",0);
 };
 };
 };
return anywheresoftware.b4a.keywords.Common.True;
 };
return false;
}
/**
 * Reports the pause to the analytics agent; a failure is only recorded as the last exception.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
try {
mostCurrent._umenganalytics.RunMethod("onPause",new Object[]{(Object)(_getappcontext().getObject())});
 } 
       catch (Exception e118) {
			processBA.setLastException(e118); };
return "";
}
/**
 * Fills label1 with device details, reports the resume to analytics, handles the interstitial and
 * finally clears _firstresume.
 */
public static String  _activity_resume() throws Exception{
OSLibrary _oslibrary = null;
String _info = "";
_oslibrary = new OSLibrary();
// Each line ends with Chr(13)+Chr(10), so the label reads "Brand Name: …\r\nModel Name: …\r\n…"
// with six lines ending at "API: <sdk>".
_info = "Brand Name: "+_oslibrary.getBrand()+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (13)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)));
_info = _info+"Model Name: "+_oslibrary.getModel()+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (13)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)));
_info = _info+"Manufacturer: "+_oslibrary.getManufacturer()+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (13)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)));
_info = _info+"Product: "+_oslibrary.getProduct()+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (13)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)));
_info = _info+"Device: "+_oslibrary.getDevice()+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (13)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)));
_info = _info+"API: "+BA.NumberToString(_oslibrary.getSDK())+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (13)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)));
mostCurrent._label1.setText(BA.ObjectToCharSequence(_info));
try {
mostCurrent._umenganalytics.RunMethod("onResume",new Object[]{(Object)(_getappcontext().getObject())});
 } 
       catch (Exception e111) {
			processBA.setLastException(e111); };
try {
// A loaded ad is shown only when this is not the first resume and no exit is pending. When no ad
// is loaded, a load is started for a later resume.
if (BA.ObjectToBoolean(mostCurrent._interstitialad.RunMethod("isLoaded",(Object[])(anywheresoftware.b4a.keywords.Common.Null)))) { 
anywheresoftware.b4a.keywords.Common.LogImpl("7393239","ShowAD",0);
if (anywheresoftware.b4a.keywords.Common.Not(_firstresume) && anywheresoftware.b4a.keywords.Common.Not(_exitpending)) { 
mostCurrent._interstitialad.RunMethod("show",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
 };
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("7393242","LoadAD",0);
mostCurrent._interstitialad.RunMethod("loadAd",new Object[]{(Object)(mostCurrent._adrequest.getObject())});
 };
 } 
       catch (Exception e123) {
			processBA.setLastException(e123);
anywheresoftware.b4a.keywords.Common.LogImpl("7393246","No GP",0);
 };
_afterresume();
_firstresume = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Receives ad callbacks by method name and only logs them; it returns null to the caller.
 */
public static Object  _admob_event(String _methodname,Object[] _args) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("71048577","ADMOB Event:"+_methodname,0);
return null;
}
/**
 * Reads the string from its last character to its first with a place value that doubles each step.
 * Only "1" adds: "0101" gives 1+4=5. Any other character counts as 0, and "" gives 0.
 */
public static int  _binarytoint(String _bin) throws Exception{
int _data = 0;
int _strlen = 0;
int _power = 0;
_data = (int) (0);
_strlen = _bin.length();
_power = (int) (1);
while ((_strlen>=1)) {
if ((_bin.substring((int) (_strlen-1),_strlen)).equals("1")) { 
_data = (int) (_data+_power);};
_power = (int) (_power*2);
_strlen = (int) (_strlen-1);
}
;
return _data;
}
/**
 * _findgatewayip returns null only when the route output has no gateway. Any other result,
 * including the fallback address, counts as found.
 */
public static String  _button1_click() throws Exception{
int _choice = 0;
IntentWrapper _intent = null;
try {
mostCurrent._umenganalytics.RunMethod("onEvent",new Object[]{(Object)(_getappcontext().getObject()),(Object)("btn1_click")});
 } 
       catch (Exception e207) {
			processBA.setLastException(e207); };
if (_findgatewayip()!= null) { 
// Buttons: Yes opens the router page, "No, Thanks" cancels, and the passwords title shows the
// default-password list.
_choice = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(_setupquestion),BA.ObjectToCharSequence(_foundmessage),_yestext,_notext,_passwordstitle,(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_choice==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_intent = new IntentWrapper();
// The router address is opened as a plain http URL in whatever app handles ACTION_VIEW.
_intent.Initialize(IntentWrapper.ACTION_VIEW,"http://"+_routerip);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_intent.getObject()));
 };
if (_choice==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
_showpassworddialog(_passwordlist,_passwordstitle);
 };
 }else {
// Shown when no gateway was found in the route output.
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(_notfoundmessage),BA.ObjectToCharSequence(_errortitle),mostCurrent.activityBA);
 };
return "";
}
/**
 * Logs the click to analytics, then opens a fixed store page in a browser.
 */
public static String  _button2_click() throws Exception{
Phone.PhoneIntents _phoneintents = null;
try {
mostCurrent._umenganalytics.RunMethod("onEvent",new Object[]{(Object)(_getappcontext().getObject()),(Object)("btn2_click")});
 } 
       catch (Exception e204) {
			processBA.setLastException(e204); };
_phoneintents = new Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_phoneintents.OpenBrowser("https://play.google.com/store/apps/developer?id=example-developer")));
return "";
}
public static String  _button3_click() throws Exception{
return "";
}
/**
 * Callback sink that only logs the method name and returns null.
 */
public static Object  _callbackm_event(String _method,Object[] _args) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("7720897","MEvent:"+_method,0);
return null;
}
/**
 * Any toggle of the checkbox starts or stops the service to match its new state.
 */
public static String  _checkbox1_checkedchange(boolean _checked) throws Exception{
_updateservice();
return "";
}
/**
 * The checkbox state decides: checked starts the "Srv" service, unchecked stops it. Failures are
 * stored as the last exception, not thrown.
 */
public static String  _updateservice() throws Exception{
if (mostCurrent._checkbox1.getChecked()) { 
try {
anywheresoftware.b4a.keywords.Common.StartService(processBA,(Object)("Srv"));
 } 
       catch (Exception e265) {
			processBA.setLastException(e265); };
 }else {
try {
anywheresoftware.b4a.keywords.Common.StopService(processBA,(Object)("Srv"));
 } 
       catch (Exception e269) {
			processBA.setLastException(e269); };
 };
return "";
}
/**
 * Builds a string of 0/1 digits for the lowest _spaces bits, most significant first. Each digit is
 * (value AND 2^i) / 2^i, which is 0 or 1.
 */
public static String  _tobinarystring(int _binint,int _spaces) throws Exception{
StringBuilderWrapper _t = null;
int _i = 0;
_t = new StringBuilderWrapper();
_t.Initialize();
// A width of 0 means "just wide enough": for 5 the loop grows the width 0→1→2→3 because 5 > 0, 1,
// 3 but not > 7, giving "101". A negative value keeps width 0 and gives "".
if (_spaces==0) { 
while ((_binint>anywheresoftware.b4a.keywords.Common.Power(2,_spaces)-1)) {
_spaces = (int) (_spaces+1);
 }
;
 };
// With a fixed width, higher bits are dropped. 300 at width 8 gives "00101100", and -1 (the
// parse-failure value) gives "11111111".
for (_i = _spaces-1; _i >= 0; _i--) {
_t.Append(BA.NumberToString(anywheresoftware.b4a.keywords.Common.Bit.And(_binint,(int) (anywheresoftware.b4a.keywords.Common.Power(2,_i)))/anywheresoftware.b4a.keywords.Common.Power((double) (2),(double) (_i))));
 }
return BA.ObjectToString(_t);
}
/**
 * Receives every callback of the ad listener created with prefix "FB". Errors and clicks are only
 * counted in analytics; a load fills the native-ad views.
 */
public static Object  _fb_event(String _methodname,Object[] _args) throws Exception{
List _clickableviews = null;
anywheresoftware.b4a.keywords.Common.LogImpl("71376257","FB Event:"+_methodname,0);
if ((_methodname).equals("onError")) { 
try {
mostCurrent._umenganalytics.RunMethod("onEvent",new Object[]{(Object)(_getappcontext().getObject()),(Object)("fb_error")});
 } 
       catch (Exception e589) {
			processBA.setLastException(e589); };
 }else if((_methodname).equals("onAdLoaded")) { 
// The views are filled only for the ad object this activity holds.
if ((_args[(int) (0)]).equals(mostCurrent._fb_ad.getObject()) && mostCurrent._fb_ad != null) { 
mostCurrent._nativeadsocialcontext.setText(BA.ObjectToCharSequence(mostCurrent._fb_ad.RunMethod("getAdSocialContext",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
mostCurrent._nativesponsored.setText(BA.ObjectToCharSequence("Sponsored"));
mostCurrent._nativeadcalltoaction.setText(BA.ObjectToCharSequence(mostCurrent._fb_ad.RunMethod("getAdCallToAction",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
mostCurrent._nativeadtitle.setText(BA.ObjectToCharSequence(mostCurrent._fb_ad.RunMethod("getAdTitle",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
mostCurrent._nativeadbody.setText(BA.ObjectToCharSequence(mostCurrent._fb_ad.RunMethod("getAdBody",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
mostCurrent._adicon.setObject(mostCurrent._fb_ad.RunMethod("getAdIcon",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
mostCurrent._fb_ad.RunMethod("downloadAndDisplayImage",new Object[]{(Object)(mostCurrent._adicon.getObject()),(Object)(mostCurrent._nativeadicon.getObject())});
mostCurrent._adcover.setObject(mostCurrent._fb_ad.RunMethod("getAdCoverImage",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
// A media view for the ad is added to panel2 at 3%y from the top, 93%x minus 1dip wide and 25%y
// high.
mostCurrent._mediaview.InitializeStatic("com.facebook.ads.MediaView");
mostCurrent._mediaview = mostCurrent._mediaview.InitializeNewInstance("com.facebook.ads.MediaView",new Object[]{_getappcontext().getObject()});
mostCurrent._mediaview.RunMethod("setNativeAd",new Object[]{mostCurrent._fb_ad.getObject()});
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._mediaview.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (93),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),mostCurrent.activityBA));
mostCurrent._adchoices.InitializeStatic("com.facebook.ads.AdChoicesView");
// The choices view takes the 3%y strip above the media view, at the same width.
mostCurrent._adchoices = mostCurrent._adchoices.InitializeNewInstance("com.facebook.ads.AdChoicesView",new Object[]{_getappcontext().getObject(),mostCurrent._fb_ad.getObject(),(Object)(anywheresoftware.b4a.keywords.Common.True)});
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._adchoices.getObject()),(int) (0),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (93),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA));
// The two labels are raised above the views just added, so they are not hidden.
mostCurrent._nativeadsocialcontext.BringToFront();
mostCurrent._nativesponsored.BringToFront();
// The whole panel2 and the call-to-action button are registered as the ad's clickable views.
_clickableviews = new List();
_clickableviews.Initialize();
_clickableviews.Add(mostCurrent._panel2.getObject());
_clickableviews.Add(mostCurrent._nativeadcalltoaction.getObject());
mostCurrent._fb_ad.RunMethod("registerViewForInteraction",new Object[]{(Object)(mostCurrent._panel2.getObject()),(Object)(_clickableviews.getObject())});
// Both panels become visible only after a successful load.
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.True);
try {
mostCurrent._umenganalytics.RunMethod("onEvent",new Object[]{(Object)(_getappcontext().getObject()),(Object)("fb_load")});
 } 
       catch (Exception e582) {
			processBA.setLastException(e582); };
 };
 }else if((_methodname).equals("onAdClicked")) { 
try {
mostCurrent._umenganalytics.RunMethod("onEvent",new Object[]{(Object)(_getappcontext().getObject()),(Object)("fb_click")});
 } 
       catch (Exception e585) {
			processBA.setLastException(e585); };
 };
return anywheresoftware.b4a.keywords.Common.Null;
}
/**
 * Returns the current activity through the Reflection library; _initadmob passes it to the
 * interstitial constructor.
 */
public static Object  _getcurrentactivity() throws Exception{
Reflection _ref = null;
_ref = new Reflection();
return _ref.GetActivity(processBA);
}
public static JavaObject  _getprocessbajava() throws Exception{
JavaObject _jo = null;
_jo = new JavaObject();
// getObject() prints as "class com.zenvoza.wifirouterfinder.main". Stripping "class " leaves
// the class name that InitializeStatic needs.
_jo.InitializeStatic(BA.ObjectToString(getObject()).substring("class ".length()));
// The static processBA field of this class is read by reflection and wrapped in a new JavaObject.
return (JavaObject) (AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _jo.GetField("processBA")));
}
/**
 * Reads the context field of the shared processBA. The analytics and ad calls in this activity
 * pass this as their context.
 */
public static JavaObject  _getappcontext() throws Exception{
return (JavaObject) (AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _getprocessbajava().GetField("context")));
}
/**
 * Alternative router lookup from system properties. It returns the string form of True when a
 * Wi-Fi interface property is found, and the string form of Null otherwise.
 */
public static String  _findrouterinfo() throws Exception{
Phone _phone = null;
StringBuilderWrapper _sb = null;
String[] _output = null;
String[] _subneterror = null;
String[] _ip = null;
String[] _ip2 = null;
String[] _adress2 = null;
String _mywifi = "";
int _i = 0;
int _mymask = 0;
int _myadress = 0;
String _model = "";
String _sdk = "";
String _ver = "";
String _ipaddr = "";
String _netmask = "";
String _gateway = "";
String _netdns = "";
String _gdns = "";
String _sdns = "";
String _lease = "";
String _myip = "";
_phone = new Phone();
_sb = new StringBuilderWrapper();
_output = new String[(int) (0)];
Arrays.fill(_output,"");
_subneterror = new String[(int) (0)];
Arrays.fill(_subneterror,"");
_ip = new String[(int) (0)];
Arrays.fill(_ip,"");
_ip2 = new String[(int) (0)];
Arrays.fill(_ip2,"");
_adress2 = new String[(int) (0)];
Arrays.fill(_adress2,"");
_mywifi = "";
// The progress dialog is hidden only on the found path below.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Please wait..."));
_sb.Initialize();
// Runs getprop and captures standard output only; the output is then split into one property per
// line.
_phone.Shell("getprop",(String[])(anywheresoftware.b4a.keywords.Common.Null),(StringBuilder)(_sb.getObject()),(StringBuilder)(anywheresoftware.b4a.keywords.Common.Null));
_output = anywheresoftware.b4a.keywords.Common.Regex.Split("\n",_sb.ToString());
_mywifi = "";
{
final int step20 = 1;
final int limit20 = (int) (_output.length-1);
_i = (int) (0) ;
for (;_i <= limit20 ;_i = _i + step20 ) {
if (_output[_i].contains("[wifi.interface]")) { 
// A line "[wifi.interface]: [wlan0]" loses its brackets to "wifi.interface: wlan0". Everything
// from the first space on is kept and trimmed, giving "wlan0". The same parsing is used for every
// property below.
_mywifi = _output[_i].replace("[","").replace("]","").substring((int) (_output[_i].replace("[","").replace("]","").indexOf(" ")));
_mywifi = _mywifi.trim();
// Stops at the first match. Every earlier line is logged and resets _mywifi, so it stays "" when
// no line matches.
if (true) break;
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("71572887",_output[_i],0);
_mywifi = "";
 };
 }
};
if (_mywifi.length()>0) { 
_model = "";
_sdk = "";
_ver = "";
{
final int step32 = 1;
final int limit32 = (int) (_output.length-1);
_i = (int) (0) ;
for (;_i <= limit32 ;_i = _i + step32 ) {
// Model, SDK and release values are parsed here but not used further in this method.
if (_output[_i].contains("[ro.product.model]")) { 
_model = _output[_i].replace("[","").replace("]","").substring((int) (_output[_i].replace("[","").replace("]","").indexOf(" ")));
_model = _model.trim();
 };
if (_output[_i].contains("[ro.build.version.sdk]")) { 
_sdk = _output[_i].replace("[","").replace("]","").substring((int) (_output[_i].replace("[","").replace("]","").indexOf(" ")));
_sdk = _sdk.trim();
 };
if (_output[_i].contains("[ro.build.version.release]")) { 
_ver = _output[_i].replace("[","").replace("]","").substring((int) (_output[_i].replace("[","").replace("]","").indexOf(" ")));
_ver = _ver.trim();
 };
 }
};
_ipaddr = "";
_netmask = "";
_gateway = "";
_netdns = "";
_gdns = "";
{
final int step51 = 1;
final int limit51 = (int) (_output.length-1);
_i = (int) (0) ;
for (;_i <= limit51 ;_i = _i + step51 ) {
// The DHCP keys include the interface name, e.g. "[dhcp.wlan0.gateway]". net.dns1 is the only key
// here without it.
if (_output[_i].contains("[dhcp."+_mywifi+".ipaddress]")) { 
_ipaddr = _output[_i].replace("[","").replace("]","").substring((int) (_output[_i].replace("[","").replace("]","").indexOf(" ")));
_ipaddr = _ipaddr.trim();
 };
if (_output[_i].contains("[dhcp."+_mywifi+".mask]")) { 
_netmask = _output[_i].replace("[","").replace("]","").substring((int) (_output[_i].replace("[","").replace("]","").indexOf(" ")));
_netmask = _netmask.trim();
 };
if (_output[_i].contains("[dhcp."+_mywifi+".gateway]")) { 
_gateway = _output[_i].replace("[","").replace("]","").substring((int) (_output[_i].replace("[","").replace("]","").indexOf(" ")));
_gateway = _gateway.trim();
 };
if (_output[_i].contains("[net.dns1]")) { 
_netdns = _output[_i].replace("[","").replace("]","").substring((int) (_output[_i].replace("[","").replace("]","").indexOf(" ")));
_netdns = _netdns.trim();
 };
if (_output[_i].contains("[dhcp."+_mywifi+".dns1]")) { 
_gdns = _output[_i].replace("[","").replace("]","").substring((int) (_output[_i].replace("[","").replace("]","").indexOf(" ")));
_gdns = _gdns.trim();
 };
if (_output[_i].contains("[dhcp."+_mywifi+".dns2]")) { 
_sdns = _output[_i].replace("[","").replace("]","").substring((int) (_output[_i].replace("[","").replace("]","").indexOf(" ")));
_sdns = _sdns.trim();
 };
if (_output[_i].contains("[dhcp."+_mywifi+".leasetime]")) { 
_lease = _output[_i].replace("[","").replace("]","").substring((int) (_output[_i].replace("[","").replace("]","").indexOf(" ")));
_lease = _lease.trim();
 };
// Lets the UI process pending messages between lines, so the progress dialog keeps drawing during
// the scan.
anywheresoftware.b4a.keywords.Common.DoEvents();
 }
};
_ip = anywheresoftware.b4a.keywords.Common.Regex.Split("\\.",_ipaddr);
_adress2 = anywheresoftware.b4a.keywords.Common.Regex.Split("\\.",_netmask);
_myip = "";
anywheresoftware.b4a.keywords.Common.LogImpl("71572975",BA.ObjectToString(_ip),0);
// More than one part means a DHCP address was found. Otherwise the DNS server is used as the
// router address.
if (_ip.length>1) { 
{
final int step99 = 1;
final int limit99 = (int) (3);
_i = (int) (0) ;
for (;_i <= limit99 ;_i = _i + step99 ) {
_myadress = _parseintorminus1(_ip[_i].trim());
_mymask = _binarytoint(_invertbits(_tobinarystring(_parseintorminus1(_adress2[_i].trim()),(int) (8))));
_myip = _myip+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Bit.Or(_myadress,_mymask));
if (_i<3) { 
_myip = _myip+".";};
 }
};
// With a DHCP address, the router address is the DHCP gateway.
_routerip = _gateway;
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("71572988","No DHCP",0);
_routerip = _netdns;
 };
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
 }else {
return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null);
 }
}
/**
 * Finds the router from the kernel route to a fixed outside address. It sets _routerip and returns
 * "", or returns null when the route names no gateway.
 */
public static String  _findgatewayip() throws Exception{
Phone _phone = null;
StringBuilderWrapper _sb = null;
int _start = 0;
String _t = "";
_phone = new Phone();
_sb = new StringBuilderWrapper();
_start = 0;
_t = "";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Please wait..."));
_sb.Initialize();
// Only standard output is captured; an empty result means the command printed nothing.
_phone.Shell("ip route get 8.8.8.8",(String[])(anywheresoftware.b4a.keywords.Common.Null),(StringBuilder)(_sb.getObject()),(StringBuilder)(anywheresoftware.b4a.keywords.Common.Null));
anywheresoftware.b4a.keywords.Common.LogImpl("73866632",_sb.ToString(),0);
_t = _sb.ToString();
if ((_t).equals("") == false) { 
// Route output has the form "... via <gateway> dev ...". The four characters of "via " are
// skipped, and the text up to the next space is kept as the router address. Output without
// "via ", as on a direct link, names no gateway: no router is found.
_start = _t.indexOf("via ");
if (_start<0) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return null;};
_t = _t.substring((int) (_start+4));
_routerip = _t.substring((int) (0),_t.indexOf(" "));
 }else {
// Empty output falls back to a fixed common router address and still counts as found.
_routerip = "192.168.1.1";
 };
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.LogImpl("73866642",_routerip,0);
return "";
}
/**
 * Runs for each new instance before "activity_create" and replaces every view and reflection
 * wrapper, so nothing from an earlier instance is reused.
 */
public static String  _globals() throws Exception{
mostCurrent._label1 = new LabelWrapper();
mostCurrent._button1 = new ButtonWrapper();
mostCurrent._button2 = new ButtonWrapper();
_initflag = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._bannerads = new JavaObject();
mostCurrent._admobadsize = new JavaObject();
mostCurrent._admobconstants = new JavaObject();
mostCurrent._umenganalytics = new JavaObject();
mostCurrent._interstitialad = new JavaObject();
mostCurrent._adrequestbuilder = new JavaObject();
mostCurrent._adrequest = new JavaObject();
mostCurrent._wifim = new JavaObject();
mostCurrent._admobadlistener = new JavaObject();
mostCurrent._admobunifiedview = new JavaObject();
mostCurrent._nativeadrequestbuilder = new JavaObject();
mostCurrent._nativeadloader = new JavaObject();
mostCurrent._umengupdate = new JavaObject();
mostCurrent._checkbox1 = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._fb_ad = new JavaObject();
mostCurrent._fbadlistener = new JavaObject();
mostCurrent._scrollview1 = new JavaObject();
mostCurrent._adsettings = new JavaObject();
mostCurrent._fbadview = new JavaObject();
mostCurrent._adchoices = new JavaObject();
mostCurrent._adicon = new JavaObject();
mostCurrent._adcover = new JavaObject();
mostCurrent._fb_adsmanager = new JavaObject();
mostCurrent._nativeadicon = new ImageViewWrapper();
mostCurrent._nativeadcalltoaction = new ButtonWrapper();
mostCurrent._nativeadtitle = new LabelWrapper();
mostCurrent._nativeadbody = new LabelWrapper();
mostCurrent._nativeadsocialcontext = new LabelWrapper();
mostCurrent._nativesponsored = new LabelWrapper();
mostCurrent._mediaview = new JavaObject();
mostCurrent._panel1 = new PanelWrapper();
mostCurrent._panel2 = new PanelWrapper();
mostCurrent._admob = new JavaObject();
return "";
}
/**
 * Initializes the mobile ads SDK and starts the native ad. It then creates the interstitial bound
 * to the current activity and builds one AdRequest. Every later loadAd reuses that request.
 */
public static String  _initadmob() throws Exception{
mostCurrent._admob.InitializeStatic("com.google.android.gms.ads.MobileAds");
mostCurrent._admob.RunMethod("initialize",new Object[]{(Object)(_getappcontext().getObject()),(Object)("YOUR_ADMOB_APP_ID")});
_loadunifiednativead();
mostCurrent._interstitialad.InitializeNewInstance("com.google.android.gms.ads.InterstitialAd",new Object[]{_getcurrentactivity()});
mostCurrent._interstitialad.RunMethod("setAdUnitId",new Object[]{(Object)("YOUR_INTERSTITIAL_AD_UNIT_ID")});
mostCurrent._adrequestbuilder.InitializeNewInstance("com.google.android.gms.ads.AdRequest.Builder",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
// The built request is kept in _adrequest, and the keypress and resume subs reuse it; this must
// happen before the first loadAd below.
mostCurrent._adrequest.setObject(mostCurrent._adrequestbuilder.RunMethod("build",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
mostCurrent._interstitialad.RunMethod("loadAd",new Object[]{(Object)(mostCurrent._adrequest.getObject())});
return "";
}
/**
 * Creates a native ad for the placement and attaches a listener that sends every callback to
 * _fb_event, then starts the load.
 */
public static String  _initfacebooknativead() throws Exception{
mostCurrent._fb_ad.InitializeStatic("com.facebook.ads.NativeAd");
mostCurrent._fb_ad = mostCurrent._fb_ad.InitializeNewInstance("com.facebook.ads.NativeAd",new Object[]{_getappcontext().getObject(),(Object)("YOUR_FACEBOOK_PLACEMENT_ID")});
mostCurrent._fbadlistener.setObject(mostCurrent._fb_ad.CreateEvent(processBA,"com.facebook.ads.AdListener","FB",anywheresoftware.b4a.keywords.Common.False));
mostCurrent._fb_ad.RunMethod("setAdListener",new Object[]{mostCurrent._fbadlistener.getObject()});
mostCurrent._fb_ad.RunMethod("loadAd",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
return "";
}
/**
 * Creates an ads manager asking for 5 ads. Its listener uses the same "FB" prefix, so its
 * callbacks also arrive in _fb_event.
 */
public static String  _initfacebooknativeadsmanager() throws Exception{
mostCurrent._fb_adsmanager.InitializeStatic("com.facebook.ads.NativeAdsManager");
mostCurrent._fb_adsmanager = mostCurrent._fb_adsmanager.InitializeNewInstance("com.facebook.ads.NativeAdsManager",new Object[]{_getappcontext().getObject(),(Object)("YOUR_FACEBOOK_PLACEMENT_ID"),(Object)(5)});
mostCurrent._fb_ad.InitializeStatic("com.facebook.ads.NativeAd");
mostCurrent._fbadlistener.setObject(mostCurrent._fb_ad.CreateEvent(processBA,"com.facebook.ads.NativeAdsManager.Listener","FB",anywheresoftware.b4a.keywords.Common.False));
mostCurrent._fb_adsmanager.RunMethod("setListener",new Object[]{mostCurrent._fbadlistener.getObject()});
mostCurrent._fb_adsmanager.RunMethod("loadAds",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
return "";
}
/**
 * Picks Chinese texts when the device's ISO3 language is "zho" and English otherwise. Both
 * branches read the same pass.txt asset. It must run after LoadLayout because it sets button
 * texts.
 */
public static String  _initstrings() throws Exception{
AHLocale _thelocale = null;
_thelocale = new AHLocale();
_thelocale.Initialize();
if ((_thelocale.getISO3Language()).equals("zho")) { 
mostCurrent._button1.setText(BA.ObjectToCharSequence("搜索无线路由器"));
mostCurrent._button2.setText(BA.ObjectToCharSequence("更多"));
_yestext = "是";
_notext = "不用了";
_cancletext = "不用了";
_warningtitle = "警告!";
_foundmessage = "发现无线路由器";
_exittext = "退出";
_exitmessage = "退出无线路由器助手?";
_moreapptitle = "更多应用!";
_errortitle = "错误";
_notfoundmessage = "没有发现无线路由器!";
_setupquestion = "打开无线路由器设置吗?";
_label24g = "2.4G";
_label5g = "5G";
_passwordstitle = "常用密码表";
_passwordlist = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pass.txt");
 }else {
mostCurrent._button1.setText(BA.ObjectToCharSequence("Search Wifi Router"));
mostCurrent._button2.setText(BA.ObjectToCharSequence("More"));
_yestext = "Yes";
_notext = "No,Thanks";
_cancletext = "Cancel";
_warningtitle = "Warning!";
_foundmessage = "The Wifi router is found";
_exittext = "Exit";
_exitmessage = "Exit the Wifi Router Setup Finder?";
_moreapptitle = "More APP!";
_errortitle = "Sorry";
_notfoundmessage = "Wifi router isn't found!";
_setupquestion = "Do you want to setup Wifi Router?";
_label24g = "2.4G";
_label5g = "5G";
_passwordstitle = "Default Passwords";
_passwordlist = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pass.txt");
 };
return "";
}
/**
 * Starts the resumable sub. resume runs until the WaitFor and returns, so the caller goes on
 * before any ad has loaded.
 */
public static void  _loadunifiednativead() throws Exception{
// parent is null. parent.mostCurrent still works because mostCurrent is static, and Java reads
// static fields through the type, not the reference.
ResumableSub_LoadUnifiedNativeAd rsub = new ResumableSub_LoadUnifiedNativeAd(null);
rsub.resume(processBA, null);
}
/**
 * State machine for the native-ad load. Fields keep the values that must survive between the
 * request and the loaded callback, and state selects the step to run next.
 */
public static class ResumableSub_LoadUnifiedNativeAd extends BA.ResumableSub {
public ResumableSub_LoadUnifiedNativeAd(com.zenvoza.wifirouterfinder.main parent) {
this.parent = parent;
}
com.zenvoza.wifirouterfinder.main parent;
java.lang.String _adunitid = "";
JavaObject _ctxt = null;
JavaObject _builder = null;
Object _onunifiedadloadedlistener = null;
JavaObject _listener = null;
JavaObject _videooptions = null;
JavaObject _adloader = null;
java.lang.String _methodname = "";
Object[] _args = null;
JavaObject _nativeunifiedad = null;
JavaObject _nativeunifiedadview = null;
anywheresoftware.b4a.objects.PanelWrapper _pnativeadview = null;
anywheresoftware.b4a.objects.PanelWrapper _content = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl1 = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl2 = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl3 = null;
JavaObject _logo = null;
anywheresoftware.b4a.objects.PanelWrapper _logoview = null;
anywheresoftware.b4a.objects.PanelWrapper _contenttv = null;
JavaObject _vid = null;
JavaObject _mediaview = null;
anywheresoftware.b4a.objects.collections.List _images = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{


    while (true) {
        // Each case sets the next state before its work. The loop runs until a step returns,
        // either waiting at 17 or done at -1.
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_adunitid = "YOUR_NATIVE_AD_UNIT_ID";
_ctxt = new JavaObject();
_ctxt.InitializeContext(processBA);
_builder = new JavaObject();
_builder.InitializeNewInstance("com.google.android.gms.ads.AdLoader.Builder",new Object[]{_ctxt.getObject(),(Object)(_adunitid)});
// The listener raises "unifiedadloaded_event" on the UI thread, with the builder as sender; the
// WaitFor below waits for exactly that event.
_onunifiedadloadedlistener = _builder.CreateEventFromUI(processBA,"com/google/android/gms/ads/formats/UnifiedNativeAd.OnUnifiedNativeAdLoadedListener".replace("/","."),"UnifiedAdLoaded",anywheresoftware.b4a.keywords.Common.Null);
_builder.RunMethod("forUnifiedNativeAd",new Object[]{_onunifiedadloadedlistener});
_listener = new JavaObject();
// The listener class is looked up by name as the nested MyAdListener. The "UnifiedNativeAd" prefix
// routes its callbacks to the unifiednativead_* subs.
_listener.InitializeNewInstance(anywheresoftware.b4a.keywords.Common.Application.getPackageName()+".main$MyAdListener",new Object[]{(Object)("UnifiedNativeAd")});
_builder.RunMethod("withAdListener",new Object[]{_listener.getObject()});
_videooptions = new JavaObject();
_videooptions.InitializeNewInstance("com.google.android.gms.ads.formats.NativeAdOptions.Builder",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
_builder.RunMethod("withNativeAdOptions",new Object[]{_videooptions.RunMethodJO("setAdChoicesPlacement",new Object[]{(Object)(2)}).RunMethodJO("build",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).getObject()});
_adloader = new JavaObject();
_adloader.setObject(_builder.RunMethod("build",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
parent.mostCurrent._nativeadrequestbuilder = new JavaObject();
parent.mostCurrent._nativeadrequestbuilder.InitializeNewInstance("com/google/android/gms/ads/AdRequest.Builder".replace("/","."),(Object[])(anywheresoftware.b4a.keywords.Common.Null));
_adloader.RunMethod("loadAd",new Object[]{parent.mostCurrent._nativeadrequestbuilder.RunMethod("build",(Object[])(anywheresoftware.b4a.keywords.Common.Null))});
// Suspends here. When the loaded event fires, resume is called again with result[0] as the method
// name and result[1] as its arguments.
anywheresoftware.b4a.keywords.Common.WaitFor("unifiedadloaded_event", processBA, this, (Object)(_builder.getObject()));
this.state = 17;
return;
case 17:
this.state = 1;
// The first callback argument is the loaded ad; it is wrapped and laid out below.
_methodname = (String) result[0];
_args = (Object[])result[1];
_nativeunifiedad = new JavaObject();
_nativeunifiedad.setObject((java.lang.Object)(_args[(int) (0)]));
_nativeunifiedadview = new JavaObject();
_nativeunifiedadview.InitializeNewInstance("com/google/android/gms/ads/formats/UnifiedNativeAdView".replace("/","."),new Object[]{_ctxt.getObject()});
_pnativeadview = new anywheresoftware.b4a.objects.PanelWrapper();
_pnativeadview.setObject((android.view.ViewGroup)(_nativeunifiedadview.getObject()));
_content = new anywheresoftware.b4a.objects.PanelWrapper();
_content.Initialize(parent.mostCurrent.activityBA,"");
// The content panel fills the width and is 42%y plus 3dip high, inside the ad view that is later
// added at 44%y plus 3dip.
_pnativeadview.AddView((android.view.View)(_content.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (42),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))));
_lbl1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl1.Initialize(parent.mostCurrent.activityBA,"");
_lbl1.setText(BA.ObjectToCharSequence(_nativeunifiedad.RunMethod("getHeadline",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_lbl1.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_lbl1.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbl1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lbl1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lbl1.setTextSize((float) (13));
// The headline starts 10%y from the left, after the square logo slot, and is 100%x minus 20%y
// wide, leaving a 10%y slot on the right for the call-to-action. Its height is 5%y.
_content.AddView((android.view.View)(_lbl1.getObject()),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
_nativeunifiedadview.RunMethod("setHeadlineView",new Object[]{_lbl1.getObject()});
_lbl2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl2.Initialize(parent.mostCurrent.activityBA,"");
_lbl2.setText(BA.ObjectToCharSequence(_nativeunifiedad.RunMethod("getBody",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_lbl2.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_lbl2.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbl2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lbl2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
_lbl2.setTextSize((float) (11));
// The body sits directly under the headline at 5%y, with the same left edge and width.
_content.AddView((android.view.View)(_lbl2.getObject()),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
_nativeunifiedadview.RunMethod("setBodyView",new Object[]{_lbl2.getObject()});
_lbl3 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl3.Initialize(parent.mostCurrent.activityBA,"");
_lbl3.setText(BA.ObjectToCharSequence(_nativeunifiedad.RunMethod("getCallToAction",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_lbl3.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_lbl3.setColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
_lbl3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbl3.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
_lbl3.setTextSize((float) (12));
_lbl3.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The call-to-action is a 10%y square at the right edge, x = 100%x minus 10%y.
_content.AddView((android.view.View)(_lbl3.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA)),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
_nativeunifiedadview.RunMethod("setCallToActionView",new Object[]{_lbl3.getObject()});
_logo = new JavaObject();
_logo.setObject(_nativeunifiedad.RunMethod("getIcon",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
if (true) break;

case 1:
//if
this.state = 6;
// With an icon, a panel shows its drawable and is registered as the icon view. Without one, a
// white square of the same size holds the slot and is not registered.
if (_logo.IsInitialized()) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
_logoview = new anywheresoftware.b4a.objects.PanelWrapper();
_logoview.Initialize(parent.mostCurrent.activityBA,"");
_logoview.setBackground((android.graphics.drawable.Drawable)(_logo.RunMethod("getDrawable",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_content.AddView((android.view.View)(_logoview.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
_nativeunifiedadview.RunMethod("setIconView",new Object[]{_logoview.getObject()});
 if (true) break;

case 5:
this.state = 6;
_logoview = new anywheresoftware.b4a.objects.PanelWrapper();
_logoview.Initialize(parent.mostCurrent.activityBA,"");
_logoview.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_content.AddView((android.view.View)(_logoview.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
 if (true) break;

case 6:
this.state = 7;
_contenttv = new anywheresoftware.b4a.objects.PanelWrapper();
_contenttv.Initialize(parent.mostCurrent.activityBA,"");
// The media area starts 12%y plus 3dip from the top and is 30%y high across the full width.
_content.AddView((android.view.View)(_contenttv.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (30),mostCurrent.activityBA));
_vid = new JavaObject();
_vid.setObject(_nativeunifiedad.RunMethod("getVideoController",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
if (true) break;

case 7:
//if
this.state = 16;
// With a video controller the MediaView is registered as the media view. Otherwise it is used as
// the image view only when the ad has at least one image. With neither, state 15 leaves the area
// empty.
if (_vid.IsInitialized()) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 16;
_mediaview = new JavaObject();
_mediaview.InitializeNewInstance("com/google/android/gms/ads/formats/MediaView".replace("/","."),new Object[]{_ctxt.getObject()});
_contenttv.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_contenttv.AddView((android.view.View)(_mediaview.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (30),mostCurrent.activityBA));
_nativeunifiedadview.RunMethod("setMediaView",new Object[]{_mediaview.getObject()});
 if (true) break;

case 11:
this.state = 12;
_images = new anywheresoftware.b4a.objects.collections.List();
_images.setObject((java.util.List)(_nativeunifiedad.RunMethod("getImages",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
if (true) break;

case 12:
//if
this.state = 15;
if (_images.IsInitialized() && _images.getSize()>0) { 
this.state = 14;
}if (true) break;

case 14:
this.state = 15;
_mediaview = new JavaObject();
_mediaview.InitializeNewInstance("com/google/android/gms/ads/formats/MediaView".replace("/","."),new Object[]{_ctxt.getObject()});
_contenttv.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_contenttv.AddView((android.view.View)(_mediaview.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (30),mostCurrent.activityBA));
_nativeunifiedadview.RunMethod("setImageView",new Object[]{_mediaview.getObject()});
 if (true) break;

case 15:
this.state = 16;
;
 if (true) break;

case 16:
this.state = -1;
;
// setNativeAd comes after every child view is registered. The whole ad view is then added at the
// top-left of the activity.
_nativeunifiedadview.RunMethod("setNativeAd",new Object[]{_nativeunifiedad.getObject()});
_pnativeadview.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
parent.mostCurrent._activity.AddView((android.view.View)(_pnativeadview.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (44),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))));
if (true) break;
}
}
}
}
/**
 * Has no body; the loaded ad is handled inside the resumable sub that waits for this event.
 */
public static void  _unifiedadloaded_event(String _methodname,Object[] _args) throws Exception{
}
public static String  _nativead_adopened() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("71966081","NativeAd_AdOpened",0);
return "";
}
/**
 * Receives MyAdListener failures only when its prefix is "NativeAd"; the shown loader uses
 * "UnifiedNativeAd".
 */
public static String  _nativead_failedtoreceivead(String _error) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("71900545","NativeAd_FailedToReceiveAd: "+_error,0);
return "";
}
public static String  _nativead_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("72031617","NativeAd_ReceiveAd",0);
return "";
}
/**
 * Runs once per process through initializeProcessGlobals. It resets the shared strings, sets
 * _firstresume to true, and clears the exit flag and router address.
 */
public static String  _process_globals() throws Exception{
_firstresume = anywheresoftware.b4a.keywords.Common.True;
_label24g = "";
_label5g = "";
_yestext = "";
_notext = "";
_cancletext = "";
_warningtitle = "";
_foundmessage = "";
_exittext = "";
_exitmessage = "";
_moreapptitle = "";
_errortitle = "";
_notfoundmessage = "";
_setupquestion = "";
_passwordstitle = "";
_passwordlist = "";
_exitpending = anywheresoftware.b4a.keywords.Common.False;
_routerip = "";
return "";
}
public static String  _afterresume() throws Exception{
return "";
}
/**
 * Flips each '0' to '1' and each '1' to '0' and drops any other character: "11110000" gives
 * "00001111".
 */
public static String  _invertbits(String _binstr) throws Exception{
int _i = 0;
String _s = "";
_i = 0;
_s = "";
{
final int step2 = 1;
final int limit2 = (int) ((_binstr.length()-1));
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
if (_binstr.charAt(_i)==BA.ObjectToChar("0")) { 
_s = _s+"1";
 }else if(_binstr.charAt(_i)==BA.ObjectToChar("1")) { 
_s = _s+"0";
 };
 }
};
return _s;
}
/**
 * Sends the launcher's install-shortcut broadcast once, guarded by a stored preference. A missing
 * key reads as false, so the first run installs it.
 */
public static String  _createshortcut() throws Exception{
preferenceactivity.PreferenceManager _p = null;
IntentWrapper _intent1 = null;
IntentWrapper _bdcastintent = null;
Phone _theptr = null;
_p = new preferenceactivity.PreferenceManager();
if (_p.GetBoolean("WRFshortcutinstalled")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.LogImpl("71441797","SC",0);
_intent1 = new IntentWrapper();
_intent1.Initialize("","");
// The inner intent targets this activity's component, so the shortcut opens this screen.
_intent1.SetComponent("com.zenvoza.wifirouterfinder/.main");
_bdcastintent = new IntentWrapper();
_bdcastintent.Initialize("","");
_bdcastintent.PutExtra("android.intent.extra.shortcut.INTENT",(Object)(_intent1.getObject()));
_bdcastintent.PutExtra("android.intent.extra.shortcut.NAME",(Object)("Wifi Router Setup"));
// The shortcut name is fixed text and its icon is icons.png from assets.
_bdcastintent.PutExtra("android.intent.extra.shortcut.ICON",(Object)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icons.png").getObject()));
_bdcastintent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
_theptr = new Phone();
_theptr.SendBroadcastIntent(_bdcastintent.getObject());
// The flag is set only after the broadcast was sent, so a failure before this line means the next
// create tries again.
_p.SetBoolean("WRFshortcutinstalled",anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Shows the given text in a custom dialog as a monospaced 16-size label sized 80%x by 80%y.
 */
public static String  _showpassworddialog(String _passwords,String _title) throws Exception{
InputDialog.CustomDialog _dialog1 = null;
LabelWrapper _label1 = null;
_dialog1 = new InputDialog.CustomDialog();
_label1 = new LabelWrapper();
_label1.Initialize(mostCurrent.activityBA,BA.ObjectToString(_dialog1));
_label1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.MONOSPACE);
_label1.setTextSize((float) (16));
_label1.setText(BA.ObjectToCharSequence(_passwords));
_dialog1.AddView((android.view.View)(_label1.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (80),mostCurrent.activityBA));
// Only a Cancel button is offered.
_dialog1.Show(_title,"","Cancel","",mostCurrent.activityBA,(Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
return "";
}
public static String  _unifiednativead_adopened() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("72228225","UnifiedNativeAd_AdOpened",0);
return "";
}
/**
 * Logs the error code sent by MyAdListener.onAdFailedToLoad for the native loader.
 */
public static String  _unifiednativead_failedtoreceivead(String _error) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("72162689","UnifiedNativeAd_FailedToReceiveAd: "+_error,0);
return "";
}
/**
 * Raised by MyAdListener.onAdLoaded through the "UnifiedNativeAd" prefix; the ad itself arrives
 * through the loader's own listener.
 */
public static String  _unifiednativead_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("72293761","UnifiedNativeAd_ReceiveAd",0);
return "";
}
/**
 * Numeric text is parsed as a double and truncated: "255" gives 255 and " 12.7 " gives 12.
 * Non-numeric text such as "abc" gives -1.
 */
public static int _parseintorminus1(String s) throws Exception{
if (anywheresoftware.b4a.keywords.Common.IsNumber(s.trim())) { 
return (int) (Double.parseDouble(s.trim()));
 }else {
return (int) (-1);
 }
}
/**
 * Turns ad callbacks into events named "<prefix>_adclosed", "_failedtoreceivead",
 * "_adleftapplication", "_adopened" and "_receivead". A prefix of "UnifiedNativeAd" becomes
 * "unifiednativead".
 */
public static class MyAdListener extends com.google.android.gms.ads.AdListener{
String eventName;

public MyAdListener(String ename){
// Lowercased with the BA locale so the event names match how subs are looked up.
this.eventName = ename.toLowerCase(BA.cul);
};

@Override public void onAdClosed() {
// Events go through raiseEventFromDifferentThread, so the callback never calls the sub directly.
processBA.raiseEventFromDifferentThread(null,null, 0, eventName+"_adclosed", false, null);
}

@Override public void onAdFailedToLoad(int errorCode) {
// The numeric error code is sent as a string, matching the String parameter of the
// failed-to-receive subs.
processBA.raiseEventFromDifferentThread(null,null, 0, eventName+"_failedtoreceivead", false, new Object[]{String.valueOf(errorCode)});
}

@Override public void onAdLeftApplication() {
processBA.raiseEventFromDifferentThread(null,null, 0, eventName+"_adleftapplication", false, null);
}

@Override public void onAdOpened() {
processBA.raiseEventFromDifferentThread(null,null, 0, eventName+"_adopened", false, null);
}

@Override public void onAdLoaded() {
processBA.raiseEventFromDifferentThread(null,null, 0, eventName+"_receivead", false, null);
}

}
}
