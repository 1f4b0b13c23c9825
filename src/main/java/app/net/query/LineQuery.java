/*
 * Sends request 51 with user id, user name, dept code and query type, and parses the reply in one
 * of two layouts chosen by the query type. Type "-1" expects '#'-separated segments and joins
 * their fields into '|'-terminated strings for names, ids and codes; any other type reads a single
 * '|' record into names, ids and extra. Set the four request fields before request(); the getters
 * then read what it stored.
 */
package app.net.query;

import java.util.ArrayList;

/**
 * 请求 51，查询名称、编号等信息
 *
 */
public final class LineQuery extends RequestBase {

	private String userId;
	private String userName;
    private String deptCode;
    private String queryType;
    private String names;
    private String firstName;
	private String ids;
	private String extra;
	private String joinedCodes;
	
	private boolean hasData;
	/**
	 * Set only when the reply counts as empty, so the caller can tell which empty form arrived; a
	 * parsed reply leaves it as it was.
	 */
	private String raw;
	
	private ArrayList stops = new ArrayList();
	
	private boolean updated = false;
	
	public final void request() {
		StringBuffer paras = new StringBuffer();
		paras.append(ProtocolVersions.protocolVersion51)
			.append("|")
			.append("51")
			.append("|")
			.append(userId)
			.append("|")
			.append(userName)
			.append("|")
			.append(deptCode)
			.append("|")
			.append(queryType);
		setRequestParam(paras.toString());
		String res = execute();
		// Besides null and empty, "0|", "0||" and "null" all count as no data.
		if(res == null || "".equals(res) || "0|".equals(res) || "0||".equals(res)) {
			raw = res;
			hasData = false;
		}else if("null".equals(res)){
			raw = res;
			hasData = false;
		} else if ("update".equals(res)) {
			updated = true;
		}else{
			hasData = true;
			
			// 类型为 "-1" 时按 # 分段：首段为首个名称与编码前缀，其余各段为名称|编号|编码
			if("-1".equals(queryType)) {
				
				String[] spilits = res.split("\\#");
				
				StringBuffer tempName = new StringBuffer();
				StringBuffer tempId = new StringBuffer();
				StringBuffer tempCode = new StringBuffer();
				
				// Starts at 1 because segment 0 holds the first name and a code prefix, not a
				// name|id|code triple. The -1 limit keeps empty fields, so indexes 1 and 2 exist
				// for "n||".
				for(int i = 1; i < spilits.length; i++) {
					String[] subSplits = spilits[i].split("\\|", -1);
					tempName.append(subSplits[0]);
					tempName.append("|");
					tempId.append(subSplits[1]);
					tempId.append("|");
					tempCode.append(subSplits[2]);
					tempCode.append("|");
				}
				
				this.firstName = spilits[0].split("\\|")[0];
				// Example: reply "F|P#n1|i1|c1#n2|i2|c2" gives firstName F, names "n1|n2|", ids
				// "i1|i2|" and joinedCodes "P|c1|c2|".
				tempCode.insert(0, spilits[0].split("\\|")[1] + "|");
				
				this.names = tempName.toString();
				this.ids = tempId.toString();
				this.joinedCodes = tempCode.toString();
				
			}else {
				// The -1 limit keeps trailing empty fields; "n|i" gives extra "" and "n|i|e" gives
				// extra "e".
				String[] spilits = res.split("\\|", -1);
				this.names = spilits[0];
				this.ids = spilits[1];
				this.extra = spilits.length > 2 ? spilits[2] : "";
			}

		}
	}
	
	public final void setUserId(final String userId) {
		this.userId = userId;
	}
	
	public final boolean getUpdated() {
		return updated;
	}
	
	public final boolean hasData() {
		return hasData;
	}

	public final String getNames() {
		return names;
	}

	public final String getIds() {
		return ids;
	}

	public final void setQueryType(final String code) {
		this.queryType = code;
	}

	public final String getExtra() {
		return extra;
	}

	public final void setDeptCode(final String deptCode) {
		this.deptCode = deptCode;
	}


	public final void setUserName(final String userName) {
		this.userName = userName;
	}

	public final String getRaw() {
		return raw;
	}
	
	public final String getJoinedCodes() {
		return joinedCodes;
	}
	
	public final String getFirstName() {
		return firstName;
	}
	
}
