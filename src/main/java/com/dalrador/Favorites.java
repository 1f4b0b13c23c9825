package com.dalrador;

import android.app.Activity;
import android.app.AlertDialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.Window;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

/**
 * The routes saved from Text and Text_GaoDe (table myt of MyDB.db, one row a route). A tap opens
 * the menu of FavoriteItemClickListener: view on the map, send by SMS (bus routes), delete.
 */
public class Favorites extends Activity {
	Cursor cursor;
	AlertDialog confirmDialog;
	String cityName;
	private SQLiteDatabase database;
	private SimpleCursorAdapter adapter;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.favorites);
		cityName = AppUtil.readCurrentCity();
		database = new TripDbHelper(this, "MyDB.db", '\0').getWritableDatabase();
		cursor = query();
		adapter = new SimpleCursorAdapter(this, R.layout.favorites_item, cursor,
				new String[] { "type", "info", "message" },
				new int[] { R.id.favorite_type, R.id.favorite_information, R.id.favorite_message });
		ListView listView = (ListView) findViewById(R.id.favorites_showlistview);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new FavoriteItemClickListener(this));
	}

	/** Every row is saved with _id 1, so the row's own rowid stands as the list's id. */
	private Cursor query() {
		return database.rawQuery("select rowid as _id, info, type, typenum, city, casenumber, data_f_j, data_f_w,"
				+ " data_t_j, data_t_w, message from myt", null);
	}

	/** Deletes the route the cursor stands on and shows the list without it. */
	void deleteFavorite() {
		database.delete("myt", "rowid = ?", new String[] { cursor.getString(cursor.getColumnIndex("_id")) });
		cursor = query();
		adapter.changeCursor(cursor);
	}

	protected void onDestroy() {
		cursor.close();
		database.close();
		super.onDestroy();
	}
}
