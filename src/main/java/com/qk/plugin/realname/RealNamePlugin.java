/*
 * Enforces a play-time rule for users under 18. On request it fetches a calendar configuration on
 * a background thread and decides whether the current date counts as a holiday. It then either
 * lets play continue until the end of the 20:00 hour, or shows a dialog whose only button logs the
 * user out. The countdown runs through the static handler, which re-posts a message once a minute
 * and finally shows the dialog. Static fields hold the activity, the remaining minutes and the
 * dialog builder, so they are shared by every instance and always refer to the latest caller.
 */
package com.qk.plugin.realname;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.quickjoy.lib.jkhttp.Response;
import com.quicksdk.User;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.net.Connect;
import com.quicksdk.plugin.IPlugin;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

import org.json.JSONArray;
import org.json.JSONObject;

public class RealNamePlugin implements IPlugin {
    private static final String TAG = "Plugin.RealName";
    public int min;
    public int time;
    static AlertDialog.Builder builder;
    private int funcType;
    /**
     * Minutes left in the countdown. It is written both by the background thread and by the
     * handler.
     */
    private static int releaseMin = 0;
    private static String cacheDirPath = "";
    /**
     * Activity from the most recent callPlugin. The handler's show message uses it.
     */
    private static Activity activity;
    public static final int HANDLER_MESSAGE_STOP = 0;
    public static final int HANDLER_MESSAGE_CONTINUE = 1;
    public static final int HANDLER_MESSAGE_SHOW = 2;
    
    /**
     * A Handler built with no arguments is bound to the looper of the thread that initializes this
     * class. Countdown callbacks therefore run there, even when the countdown starts on the
     * network thread.
     */
    public static Handler mHandler =new Handler(){  
        public void handleMessage(Message msg) {  
            switch(msg.what) {
                case HANDLER_MESSAGE_STOP: 
                    mHandler.removeMessages(HANDLER_MESSAGE_CONTINUE);
                    break;
                case HANDLER_MESSAGE_CONTINUE: 
                    countTime(msg.arg1);
                    break;
                case HANDLER_MESSAGE_SHOW: 
                    mHandler.removeMessages(HANDLER_MESSAGE_CONTINUE);
                    showTwo(activity);
                    break;
            	}
            }
    };
    
    private UserInfo userInfo;
    private Object[] userInfoObject;
    @Override
    public void callPlugin(Object... args) {
        try {
            // Positional arguments: [0] is an Activity, [1] an int code, and [2] an Object[] whose
            // first element is a UserInfo. A wrong type throws ClassCastException, which the outer
            // catch only logs.
            activity = (Activity) args[0];
            funcType = (int) args[1];
            
            if(funcType == 10086){
        		Log.d(TAG, "call RealNamePlugin funcType: " + funcType);
                userInfoObject = (Object[]) args[2];
	            userInfo = (UserInfo) userInfoObject[0];
	            String age = userInfo.getAge();
            	String uid = userInfo.getUID();
            	Log.d(TAG, "call RealNamePlugin uid:"+uid + "   age: " + age);
            	// A null or non-numeric age throws NumberFormatException here, which the outer
            	// catch logs, and no check runs.
            	if(Integer.valueOf(userInfo.getAge()) < 18){
        	        Thread thread=new Thread(new Runnable() {
    					@Override
    					public void run() {
    						Response res;
    						try{
    							res = Connect.getInstance().getRealNameConfigForPlugin();
    							if(res != null){
    								String timestamp = res.getHeaders().getHeaderValue("timestamp");
    								// Falls back to the device clock in seconds, so both sources
    								// share the unit that getStringDate expects.
    								if(timestamp == null || timestamp.isEmpty() || "".equals(timestamp)){
    				            		timestamp = String.valueOf(System.currentTimeMillis() / 1000);
    				            	}
    		            			// A non-200 status only logs, and a null response does
    		            			// nothing, so in both cases no dialog is shown.
    		            			if(res.getResponseCode() == 200){
    		            				JSONObject response = new JSONObject(res.asString());
    		            				JSONArray holiday = response.getJSONArray("holiday");
    		            				JSONArray unholiday = response.getJSONArray("unholiday");
    		            				String now = getStringDate(timestamp);
    		            				if(isHoliday(holiday, unholiday, now)){
    	            						Log.d(TAG, "isHoliday:  1");
    	            						GregorianCalendar calendar = new GregorianCalendar();
    						                int nHour = calendar.get(Calendar.HOUR_OF_DAY);
    						                int nMin = calendar.get(Calendar.MINUTE);
    	            						// Hour and minute come from the device clock, not the
    	            						// server timestamp. Only the hour from 20:00 up to
    	            						// 21:00 allows play.
    	            						if(nHour >= 20 && nHour <21){
    							                // Minutes until 21:00. Example: at 20:45 this gives
    							                // 15, so the dialog appears 15 minutes later.
    							                releaseMin = 60 - nMin;
    							                Log.d(TAG, "releaseMin:  " +releaseMin);
    							                countTime(releaseMin );
    			            				} else {
    			            					showTwo(activity);
    			            				}
    	            					} else {
    	            						Log.d(TAG, "isHoliday:  0");
    	            						showTwo(activity);
    	            					}
    							} else {
    	            				Log.d(TAG, "getRealNameConfig response code:  " + res.getResponseCode());
    	            			}
    						}						
    					} catch (Exception e) {
    						Log.e(TAG, "callPlugin getRealNameConfigForPlugin ex: " + e.toString());
    						e.printStackTrace();
    					}
    				}
        	        });
        	        thread.start();
            	}
            }
        } catch (Exception e) {
            Log.e(TAG, "get RealNamePlugin error:" + e.getMessage(), e);
        }
    }
    
   /**
    * Takes seconds, multiplies by 1000 to get milliseconds, and formats the result in the default
    * time zone.
    */
   public static String getStringDate(String date) {
       SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd");
       return dateformat.format(Long.valueOf(date) * 1000);
   }
    /**
     * Converts Calendar's Sunday=1..Saturday=7 numbering to Monday=1..Sunday=7. Example: Sunday 1
     * becomes 7 and Friday 6 becomes 5. Date.valueOf throws on text that is not yyyy-mm-dd.
     */
    public static int dayForWeek(String pTime) throws Exception {
        Calendar c = Calendar.getInstance();
        c.setTime(java.sql.Date.valueOf(pTime));
        int dayForWeek = 0;
        if (c.get(Calendar.DAY_OF_WEEK) == 1) {
            dayForWeek = 7;
        } else {
            dayForWeek = c.get(Calendar.DAY_OF_WEEK) - 1;
        }
        Log.d(TAG, "dayForWeek: " + dayForWeek);
        return dayForWeek;
    }
    
    public boolean isHoliday(JSONArray holiday, JSONArray unholiday, String now){
    	boolean ret = false;
    	try {
    		for(int i=0; i<holiday.length(); i++){
    			// A listed holiday returns true at once, even if the same date is also in
    			// unholiday. Entries that are not strings never match.
    			if(now.equals((holiday.get(i)))){
    				return true;
    			}
    		}
    		// A day of 5 or more (Friday to Sunday) counts as a holiday unless unholiday lists it.
    		// Any exception makes the result false.
    		if(dayForWeek(now) >= 5){
	    		ret = true;
	    	    for(int i=0; i<unholiday.length(); i++){
	        		if(now.equals((unholiday.get(i)))){
	        			ret = false;
	        		}
	        	}
    		}
    	} catch (Exception e) {
    		e.printStackTrace();
			Log.e(TAG, "isHoliday ex: " + e.toString());
			ret = false;
		}
    	return ret;
    }
    
    
    public static void countTime(int releaseMin1){
    	releaseMin = releaseMin1;
    	try {
    		// Each call with n greater than 0 posts n-1 after 60000 ms, and the handler calls back
    		// here. Example: 2 posts 1, then 0, and 0 posts the show message, about two minutes in
    		// all.
    		if(releaseMin == 0){
	    		Message message=new Message();
	            message.what = HANDLER_MESSAGE_SHOW;
	            mHandler.sendMessage(message);
			}else{
				Message message=new Message();
				message.what = HANDLER_MESSAGE_CONTINUE;
				message.arg1 = releaseMin -1;
		        mHandler.sendMessageDelayed(message,60000);
			}
        } catch (Exception e) {
        	e.printStackTrace();
        	Log.e(TAG, "countTime exception");
        }
    }
    
    /**
     * Removes only pending countdown messages. A show message that is already queued still runs.
     */
    public static void stop(){
    	Message message=new Message();
    	message.what =  HANDLER_MESSAGE_STOP;
        mHandler.sendMessage(message);
    }
    
    /**
     * The dialog is built on the UI thread because this may be called from the network thread.
     */
    public static void showTwo(final Activity target){
    	target.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            	builder = new AlertDialog.Builder(target)
    	        .setTitle("")
    	        .setMessage("根据国家新闻出版署下发《关于进一步严格管理 切实防止未成年人沉迷网络游戏的通知》，严格限制向未成年人提供网络游戏服务的时间，所有网络游戏企业仅可在周五、周六、周日和法定节假日每日20时至21时向未成年人提供1小时服务，其他时间均不得以任何形式向未成年人提供网络游戏服务；")
    	        .setPositiveButton("", new DialogInterface.OnClickListener() {
    	            @Override
    	            public void onClick(DialogInterface dialogInterface, int i) {
    	            	Log.e(TAG,"AlertDialog onClick");
    	            	// The only way out of the dialog is logout, since the dialog is also made
    	            	// non-cancelable below.
    	            	User.getInstance().logout(target);
    	            }
    	        });
    	    	builder.setCancelable(false);
    		    builder.create().show();
            }
        });      
    }
}
