package com.dalrador;

import android.os.AsyncTask;

/**
 * Pull-to-refresh paging over five fixed pages. Pulling with a positive scrollY moves one page
 * forward and a negative scrollY one page back, both guarded by currentPage < group.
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
		return this.button.placeholders;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		return loadResult();
	}

	@Override
	protected final void onPostExecute(Object result) {
		String[] values = (String[]) result;
		System.out.println(new StringBuilder(
				String.valueOf(this.button.refreshGrid.getScrollX()))
				.append("xxxxxxxxxxxxxxxxxxxxxx").toString());
		System.out.println(new StringBuilder(
				String.valueOf(this.button.refreshGrid.getScrollY()))
				.append("yyyyyyyyyyyyyyyyyyyyyy").toString());
		// Page n loads the lists of page n + 1 for n from 1 to 4, only while currentPage < group.
		// With group 3, page 2 advances to 3 and then stays there.
		if (this.button.refreshGrid.getScrollY() > 0) {
			if (this.button.currentPage < this.button.group) {
				if (this.button.currentPage == 1) {
					// Both lists are cleared and refilled together so index i refers to the same
					// entry in each. Each pageNItems list must be at least as long as its
					// pageNNames list.
					this.button.allNames.clear();
					this.button.recentItems.clear();
					for (int i = 0; i < this.button.page2Names.size(); i++) {
						this.button.allNames.add(this.button.page2Names.get(i));
						this.button.recentItems.add(this.button.page2Items
								.get(i));
					}
					this.button.currentPage++;
				} else if (this.button.currentPage == 2) {
					this.button.allNames.clear();
					this.button.recentItems.clear();
					for (int i = 0; i < this.button.page3Names.size(); i++) {
						this.button.allNames.add(this.button.page3Names.get(i));
						this.button.recentItems.add(this.button.page3Items
								.get(i));
					}
					this.button.currentPage++;
				} else if (this.button.currentPage == 3) {
					this.button.allNames.clear();
					this.button.recentItems.clear();
					for (int i = 0; i < this.button.page4Names.size(); i++) {
						this.button.allNames.add(this.button.page4Names.get(i));
						this.button.recentItems.add(this.button.page4Items
								.get(i));
					}
					this.button.currentPage++;
				} else if (this.button.currentPage == 4) {
					this.button.allNames.clear();
					this.button.recentItems.clear();
					for (int i = 0; i < this.button.page5Names.size(); i++) {
						this.button.allNames.add(this.button.page5Names.get(i));
						this.button.recentItems.add(this.button.page5Items
								.get(i));
					}
					this.button.currentPage++;
				}
			}
		} else if (this.button.refreshGrid.getScrollY() < 0) {
			if (this.button.currentPage < this.button.group) {
				if (this.button.currentPage == 5) {
					this.button.allNames.clear();
					this.button.recentItems.clear();
					for (int i = 0; i < this.button.page4Names.size(); i++) {
						this.button.allNames.add(this.button.page4Names
								.get(i));
						this.button.recentItems.add(this.button.page4Items
								.get(i));
					}
					this.button.currentPage--;
				} else if (this.button.currentPage == 4) {
					this.button.allNames.clear();
					this.button.recentItems.clear();
					for (int i = 0; i < this.button.page3Names.size(); i++) {
						this.button.allNames.add(this.button.page3Names
								.get(i));
						this.button.recentItems.add(this.button.page3Items
								.get(i));
					}
					this.button.currentPage--;
				} else if (this.button.currentPage == 3) {
					this.button.allNames.clear();
					this.button.recentItems.clear();
					for (int i = 0; i < this.button.page2Names.size(); i++) {
						this.button.allNames.add(this.button.page2Names
								.get(i));
						this.button.recentItems.add(this.button.page2Items
								.get(i));
					}
					this.button.currentPage--;
				} else if (this.button.currentPage == 2) {
					this.button.allNames.clear();
					this.button.recentItems.clear();
					for (int i = 0; i < this.button.page1Names.size(); i++) {
						this.button.allNames.add(this.button.page1Names
								.get(i));
						this.button.recentItems.add(this.button.page1Items
								.get(i));
					}
					this.button.currentPage--;
				}
			}
		}
		// Runs for every scroll position, including zero, so the adapter is refreshed and the pull
		// indicator is always released.
		this.button.adapter.notifyDataSetChanged();
		this.button.refreshGrid.onRefreshComplete();
		super.onPostExecute(values);
	}

}
