package com.dalrador;

import android.os.AsyncTask;

/**
 * Pull-to-refresh paging over five fixed pages. Pulling with a positive scrollY moves one page
 * forward, guarded by page < flag, and a negative scrollY one page back, guarded by page > 1.
 */
final class AccidentPoiTask extends AsyncTask {
	final AccidentPoiButton button;

	private AccidentPoiTask(AccidentPoiButton accidentPoiButton) {
		this.button = accidentPoiButton;
	}

	/**
	 * The byte argument is never read; it only separates this constructor from the private one.
	 */
	AccidentPoiTask(AccidentPoiButton accidentPoiButton, byte unused) {
		this(accidentPoiButton);
	}

	/**
	 * Holds the background thread for two seconds, and an interrupt cuts the wait short. The
	 * returned array plays no part in the paging below.
	 */
	private String[] loadResult() {
		try {
			Thread.sleep(2000);
		} catch (InterruptedException e) {
		}
		return this.button.mystring;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		return loadResult();
	}

	@Override
	protected final void onPostExecute(Object result) {
		String[] values = (String[]) result;
		System.out.println(new StringBuilder(
				String.valueOf(this.button.ptrGrid.getScrollX()))
				.append("xxxxxxxxxxxxxxxxxxxxxx").toString());
		System.out.println(new StringBuilder(
				String.valueOf(this.button.ptrGrid.getScrollY()))
				.append("yyyyyyyyyyyyyyyyyyyyyy").toString());
		// Page n loads the lists of page n + 1 for n from 1 to 4, only while page < flag.
		// With flag 3, page 2 advances to 3 and then stays there.
		if (this.button.ptrGrid.getScrollY() > 0) {
			if (this.button.page < this.button.flag) {
				if (this.button.page == 1) {
					// Both lists are cleared and refilled together so index i refers to the same
					// entry in each. Each pageNitem list must be at least as long as its
					// pageN list.
					this.button.allList.clear();
					this.button.itemList.clear();
					for (int i = 0; i < this.button.page2.size(); i++) {
						this.button.allList.add(this.button.page2.get(i));
						this.button.itemList.add(this.button.page2item
								.get(i));
					}
					this.button.page++;
				} else if (this.button.page == 2) {
					this.button.allList.clear();
					this.button.itemList.clear();
					for (int i = 0; i < this.button.page3.size(); i++) {
						this.button.allList.add(this.button.page3.get(i));
						this.button.itemList.add(this.button.page3item
								.get(i));
					}
					this.button.page++;
				} else if (this.button.page == 3) {
					this.button.allList.clear();
					this.button.itemList.clear();
					for (int i = 0; i < this.button.page4.size(); i++) {
						this.button.allList.add(this.button.page4.get(i));
						this.button.itemList.add(this.button.page4item
								.get(i));
					}
					this.button.page++;
				} else if (this.button.page == 4) {
					this.button.allList.clear();
					this.button.itemList.clear();
					for (int i = 0; i < this.button.page5.size(); i++) {
						this.button.allList.add(this.button.page5.get(i));
						this.button.itemList.add(this.button.page5item
								.get(i));
					}
					this.button.page++;
				}
			}
		} else if (this.button.ptrGrid.getScrollY() < 0) {
			if (this.button.page > 1) {
				if (this.button.page == 5) {
					this.button.allList.clear();
					this.button.itemList.clear();
					for (int i = 0; i < this.button.page4.size(); i++) {
						this.button.allList.add(this.button.page4
								.get(i));
						this.button.itemList.add(this.button.page4item
								.get(i));
					}
					this.button.page--;
				} else if (this.button.page == 4) {
					this.button.allList.clear();
					this.button.itemList.clear();
					for (int i = 0; i < this.button.page3.size(); i++) {
						this.button.allList.add(this.button.page3
								.get(i));
						this.button.itemList.add(this.button.page3item
								.get(i));
					}
					this.button.page--;
				} else if (this.button.page == 3) {
					this.button.allList.clear();
					this.button.itemList.clear();
					for (int i = 0; i < this.button.page2.size(); i++) {
						this.button.allList.add(this.button.page2
								.get(i));
						this.button.itemList.add(this.button.page2item
								.get(i));
					}
					this.button.page--;
				} else if (this.button.page == 2) {
					this.button.allList.clear();
					this.button.itemList.clear();
					for (int i = 0; i < this.button.page1.size(); i++) {
						this.button.allList.add(this.button.page1
								.get(i));
						this.button.itemList.add(this.button.page1item
								.get(i));
					}
					this.button.page--;
				}
			}
		}
		// Runs for every scroll position, including zero, so the adapter is refreshed and the pull
		// indicator is always released.
		this.button.myArrayAdapter.notifyDataSetChanged();
		this.button.ptrGrid.onRefreshComplete();
		super.onPostExecute(values);
	}

}
