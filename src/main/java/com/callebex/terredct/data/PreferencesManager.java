/*
 * Persists app settings and cached model objects in a private SharedPreferences file, writing each
 * change synchronously with commit. The user, session, product, visa and alert are kept as Gson
 * JSON strings and rebuilt on read, and their getters return null when the key is absent.
 * Constructing an instance records the first-run time once, and getFirstInstalledDays later
 * measures against it. The static putPref and getPref use the default preferences file instead, so
 * their keys are not visible through the instance methods and vice versa.
 */
package com.callebex.terredct.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.callebex.terredct.App;
import com.callebex.terredct.model.Alert;
import com.callebex.terredct.model.Product;
import com.callebex.terredct.model.Session;
import com.callebex.terredct.model.User;
import com.callebex.terredct.model.Visa;
import com.google.gson.Gson;

public class PreferencesManager
{
	public final static String TAG = PreferencesManager.class.getSimpleName();
	public static final String KEY_FIRST_TIME_APP_RUN = "FIRST_TIME_APP_RUN";
	public static final String KEY_IS_FIRST_TIME_LAUNCH = "IS_FIRST_TIME_APP_RUN";
	public static final String KEY_NUMBER_OF_STARTS = "NUMBER_OF_STARTS";
	public static final String KEY_LAST_TIME_DATA_UPDATE = "LAST_TIME_DATA_UPDATE";

	private static final String KEY_PRE = "pre";
	private static final String KEY_NOTIFICATION = "notification";
	private static final String KEY_TOKEN = "token";
	private static final String KEY_TOKEN_FCM = "token_fcm";
	private static final String KEY_USER = "user";
	private static final String KEY_VISA = "visa";
	private static final String KEY_ALERT= "alert";
	private static final String KEY_UPLOAD_SOS = "export_data_sos";
	private static final String KEY_PRODUCT = "product";
	public static final String KEY_SESSION = "session";
	private static final String KEY_USER_ID = "user_id";



	private SharedPreferences preferences;

	public PreferencesManager()
	{
		// The timestamp is written only if missing, so the first constructed instance fixes the
		// install time and later ones keep it.
		preferences = App.getInstance().getSharedPreferences("com.callebex.terredct", Context.MODE_PRIVATE);

		if (!preferences.contains(KEY_FIRST_TIME_APP_RUN))
		{
			preferences.edit().putLong(KEY_FIRST_TIME_APP_RUN, System.currentTimeMillis()).commit();
		}
	}

	/**
	 * Writes to the default SharedPreferences, a different file from the one the constructor
	 * opens.
	 */
	public static void putPref(String key, String value)
	{
		SharedPreferences sharedpreferences = PreferenceManager.getDefaultSharedPreferences(App.getInstance().getContext());
		SharedPreferences.Editor editor = sharedpreferences.edit();
		editor.putString(key, value);
		editor.commit();
	}

	public static String getPref(String key)
	{
		SharedPreferences sharedpreferences = PreferenceManager.getDefaultSharedPreferences(App.getInstance().getContext());
		return sharedpreferences.getString(key, null);
	}

	public boolean isNotification()
	{
		return preferences.getBoolean(KEY_NOTIFICATION, false);
	}

	/**
	 * Toggles rather than sets: each call flips the stored value, starting from false.
	 */
	public void setNotification()
	{
		boolean val = preferences.getBoolean(KEY_NOTIFICATION, false);
		preferences.edit().putBoolean(KEY_NOTIFICATION, !val).commit();
	}

	public String getToken()
	{
		return preferences.getString(KEY_TOKEN, null);
	}

	public void setToken(String token)
	{
		preferences.edit().putString(KEY_TOKEN, token).commit();
	}

	public String getTokenFcm()
	{
		return preferences.getString(KEY_TOKEN_FCM, null);
	}

	public void setTokenFcm(String token)
	{
		preferences.edit().putString(KEY_TOKEN_FCM, token).commit();
	}

	/**
	 * Returns -1 when no id has been stored yet.
	 */
	public Integer getIdUser()
	{
		return preferences.getInt(KEY_USER_ID, -1);
	}

	public void setIdUser(Integer idUser)
	{
		preferences.edit().putInt(KEY_USER_ID, idUser).commit();
	}

	public User getUser()
	{
		return preferences.getString(KEY_USER, null) != null ? new Gson().fromJson(preferences.getString(KEY_USER, null), User.class) : null;
	}

	/**
	 * The id is copied to its own key only when present, so a user with a null id leaves the
	 * previously stored id in place. Gson writes a null user as the string "null", which getUser
	 * turns back into null.
	 */
	public void setUser(User user)
	{
		preferences.edit().putString(KEY_USER, new Gson().toJson(user)).commit();
		if (user != null && user.getIdUser() != null)
		{
			setIdUser(user.getIdUser());
		}
	}

	public Session getSession()
	{
		return preferences.getString(KEY_SESSION, null) != null ? new Gson().fromJson(preferences.getString(KEY_SESSION, null), Session.class) : null;
	}

	public void setSession(Session session)
	{
		preferences.edit().putString(KEY_SESSION, new Gson().toJson(session)).commit();
	}

	/**
	 * Defaults to true until setUploadSosFinish has been called once.
	 */
	public Boolean isUploadSos()
	{
		return preferences.getBoolean(KEY_UPLOAD_SOS, true);
	}

	public void setUploadSosFinish()
	{
		preferences.edit().putBoolean(KEY_UPLOAD_SOS, false).commit();
	}

	public Product getProduct()
	{
		return preferences.getString(KEY_PRODUCT, null) != null ? new Gson().fromJson(preferences.getString(KEY_PRODUCT, null), Product.class) : null;
	}

	public void setProduct(Product product)
	{
		preferences.edit().putString(KEY_PRODUCT, new Gson().toJson(product)).commit();
	}

	public Visa getVisa()
	{
		return preferences.getString(KEY_VISA, null) != null ? new Gson().fromJson(preferences.getString(KEY_VISA, null), Visa.class) : null;
	}

	public void setVisa(Visa visa)
	{
		preferences.edit().putString(KEY_VISA, new Gson().toJson(visa)).commit();
	}

	/**
	 * Unlike the other getters, this checks the key with contains. A stored "null" string still
	 * deserializes to null.
	 */
	public Alert getAlert()
	{
		if(preferences.contains(KEY_ALERT)){
			return new Gson().fromJson(preferences.getString(KEY_ALERT, null), Alert.class);
		}else
			return null;
	}

	public void setAlert(Alert alert)
	{
		preferences.edit().putString(KEY_ALERT, new Gson().toJson(alert)).commit();
	}

	public boolean isFirstTimeLaunch()
	{
		return preferences.getBoolean(KEY_IS_FIRST_TIME_LAUNCH, true);
	}

	public void setFirstTimeLaunchDone()
	{
		preferences.edit().putBoolean(KEY_IS_FIRST_TIME_LAUNCH, false).commit();
	}

	/**
	 * Reports 1 before updateNumberOfStarts has ever run. Successive updates then store 1, 2, 3,
	 * so reads before and after the first update both give 1.
	 */
	public int getNumberOfStarts()
	{
		if (preferences == null) return 0;
		return preferences.getInt(KEY_NUMBER_OF_STARTS, 1);
	}

	public void updateNumberOfStarts()
	{
		if (!preferences.contains(KEY_NUMBER_OF_STARTS))
		{
			preferences.edit().putInt(KEY_NUMBER_OF_STARTS, 1).commit();
		} else
		{
			int num = preferences.getInt(KEY_NUMBER_OF_STARTS, 0);
			preferences.edit().putInt(KEY_NUMBER_OF_STARTS, ++num).commit();
		}
	}

	/**
	 * @return first installed time in days resolution
	 */
	public long getFirstInstalledDays()
	{
		if (preferences == null) return 0;

		long firstRun = preferences.getLong(KEY_FIRST_TIME_APP_RUN, 0);
		long installPeriod = System.currentTimeMillis() - firstRun;

		// Integer division truncates to whole days: 36 hours (129600000 ms) gives 1.
		long days = installPeriod / 86400000; // 1 day = 86400000

		return days;
	}

	/**
	 * After removal, getFirstInstalledDays counts from 0, the epoch, until a new
	 * PreferencesManager instance stores a fresh timestamp.
	 */
	public void resetFirstTimeRun()
	{
		if (preferences != null)
		{
			preferences.edit().remove(KEY_FIRST_TIME_APP_RUN).commit();
		}
	}

	public void setIsLastTimeDataUpdate()
	{
		if (preferences != null)
		{
			preferences.edit().putLong(KEY_LAST_TIME_DATA_UPDATE, System.currentTimeMillis()).commit();
		}
	}

	public Long getLastTimeDataUpdate()
	{
		if (preferences != null && preferences.contains(KEY_LAST_TIME_DATA_UPDATE))
		{
			return preferences.getLong(KEY_LAST_TIME_DATA_UPDATE, -1);
		} else
		{
			return -1L;
		}
	}

	/**
	 * True only when a stamp exists and is more than 24 hours old; a stamp at 09:00 yields true
	 * after 09:00 the next day. If nothing has been stamped, it returns false. 24*60*60*1000 =
	 * 86,400,000 fits in an int before it is added to the long.
	 */
	public Boolean isLastTimeDataUpdate()
	{
		if (preferences != null && preferences.contains(KEY_LAST_TIME_DATA_UPDATE))
		{
			if (getLastTimeDataUpdate() + 24 * 60 * 60 * 1000 < System.currentTimeMillis())
			{
				return true;
			} else
			{
				return false;
			}
		} else
		{
			return false;
		}
	}
}
