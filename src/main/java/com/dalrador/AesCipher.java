/*
 * Encrypts and decrypts text with AES in CBC mode with PKCS5 padding, and passes the ciphertext
 * around as Base64 text. Both methods build the same fixed IV and take the key from the raw bytes
 * of the key string, so decrypt reverses encrypt only when it gets the same key string. Plaintext
 * is encoded as GBK before encryption and decoded as GBK after decryption.
 */
package com.dalrador;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesCipher {
	
	public static String encrypt(String sKey, String sContent) 
			throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
		IvParameterSpec zeroIv = new IvParameterSpec("0102030405060708".getBytes());
		// The key string's bytes are used directly as the AES key, so their count must be a valid
		// AES key length (16, 24 or 32 bytes), or init throws InvalidKeyException.
		SecretKeySpec key = new SecretKeySpec(sKey.getBytes(), "AES");
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		cipher.init(Cipher.ENCRYPT_MODE, key, zeroIv);
		// The GBK charset here must match the one used in decrypt, or non-ASCII text comes back
		// garbled.
		byte[] encryptedByte = cipher.doFinal(sContent.getBytes("GBK")); 
	    String encrypedString =Base64.encode(encryptedByte);
	    return encrypedString;
	}
	 
	public static String decrypt(String sKey, String sContent) 
			throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
		byte[] encrypedByte = Base64.decode(sContent);
		IvParameterSpec zeroIv = new IvParameterSpec("0102030405060708".getBytes());
		SecretKeySpec key = new SecretKeySpec(sKey.getBytes(), "AES");
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		cipher.init(Cipher.DECRYPT_MODE, key, zeroIv);
		// A wrong key or altered ciphertext usually shows up here as a BadPaddingException when
		// the padding check fails.
		byte[] decryptedByte = cipher.doFinal(encrypedByte); 
		String decrypedString =new String(decryptedByte,"GBK");	
		return decrypedString;
	}	
}
