/*
 * Wraps a byte array and MIME type as a read-only DataSource for MailSender's mail parts. Each
 * getInputStream call opens a fresh stream at the first byte, so the content can be read more than
 * once. getName always returns the same fixed string, and any attempt to write throws an
 * IOException.
 */
package com.dalrador;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.activation.DataSource;

public final class ByteArrayDataSource implements DataSource {
	final MailSender parent;
	private byte[] data; // 數據內容
	private String type; // MIME類型

	public ByteArrayDataSource(MailSender parent,byte[] data, String type) {
		this.parent=parent;
		this.data = data;
		this.type = type;
	}

	// 獲取數據的MIME類型，如果在初始化沒有指定數據類型，則使用通用的二進制數據類型
	public String getContentType() {
		return type == null ? "application/octet-stream" : type;
	}

	// 獲取InputStream
	public InputStream getInputStream() {
		return new ByteArrayInputStream(data);
	}

	public String getName() {
		return "ByteArrayDataSource";
	}

	// 獲取OutputStream
	public OutputStream getOutputStream() throws IOException {
		throw new IOException("Not Supported");
	}
}
