/*
 * Sends request 21 for a user and reads a '#'-separated reply into a name, two extras and, in some
 * cases, a duration. The first segment is the name, the second and third fill the extras list, and
 * the fourth is read as a decimal only when the current city passes AppUtil.isSpecialCity.
 */
package app.net.query;

import com.dalrador.AppUtil;

import java.util.ArrayList;

/**
 * 请求 21，查询名称、附加信息与时长
 *
 */
public final class DurationQuery extends RequestBase {

	private String userId;
	private String name;
	private boolean hasData;
	private int duration;

	/**
	 * Each parsed reply of two or more segments adds two entries: the second segment, then the
	 * third segment or "".
	 */
	public ArrayList extras = new ArrayList();
	
	
	private boolean updated = false;
	
	public final void request() {
		StringBuffer paras = new StringBuffer();
		paras.append(ProtocolVersions.protocolVersion21)
			.append("|")
			.append("21")
			.append("|")
			.append(userId)
			.append("|");
		setRequestParam(paras.toString());
		String res = execute();
		// The literal "null#" also means no data.
		if(res == null || "".equals(res) || "null#".equals(res)) {
			hasData = false;
		} else if ("update".equals(res)) {
			updated = true;
		}else{
			String[] spilits = res.split("#");
			// Reply "Bob" gives only a name with no extras; "Bob#x#null" gives extras [x, ""];
			// with a special city, "Bob#x#y#1.5" also sets duration 1500. A reply made only of '#'
			// splits to nothing and reaches the last else.
			if (spilits.length == 1) {
				hasData = true;
				name = spilits[0];
			} else if (spilits.length >= 2) {
				hasData = true;
				name = spilits[0];
				extras.add(spilits[1]);
				// 仅在当前城市满足条件时读取第四段，并乘以 1000
				if (spilits.length > 3 && AppUtil.isSpecialCity(AppUtil.readCurrentCity()))
					this.duration = (int) (Double.parseDouble(spilits[3]) * 1000);
				if (spilits.length < 3 || "null".equals(spilits[2]) || "—".equals(spilits[2]))
					extras.add("");
				else
					extras.add(spilits[2]);
			} else {
				hasData = false;
			}
		}
	}
	
	public final void setUserId(final String userId) {
		this.userId = userId;
	}
	
	public final boolean getUpdated() {
		return updated;
	}
	
	public final boolean getHasData() {
		return hasData;
	}

	public final int getDuration() {
		return duration;
	}

	public final String getName() {
		return name;
	}
	
}
