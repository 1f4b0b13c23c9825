/* Stand-in for the video player's native library (libZdMediaPlayer) of com.dalrador.ZdMediaPlayerActivity:
   there is no camera stream or decoder here, so every call succeeds, the frame is left as it is and the
   video is 176x144. */
#include <jni.h>

JNIEXPORT jint JNICALL Java_com_dalrador_ZdMediaPlayerActivity_Connect(JNIEnv *env, jobject player,
		jstring deviceId, jint port, jstring serverHost, jstring channelId, jint streamType, jint sessionId) {
	return 0;
}

JNIEXPORT jint JNICALL Java_com_dalrador_ZdMediaPlayerActivity_InitDecoder(JNIEnv *env, jobject player) {
	return 0;
}

JNIEXPORT jint JNICALL Java_com_dalrador_ZdMediaPlayerActivity_DrawBitmap(JNIEnv *env, jobject player, jobject bitmap) {
	return 0;
}

JNIEXPORT jint JNICALL Java_com_dalrador_ZdMediaPlayerActivity_getVideoWidth(JNIEnv *env, jobject player) {
	return 176;
}

JNIEXPORT jint JNICALL Java_com_dalrador_ZdMediaPlayerActivity_getVideoHeight(JNIEnv *env, jobject player) {
	return 144;
}

JNIEXPORT jint JNICALL Java_com_dalrador_ZdMediaPlayerActivity_DoExit(JNIEnv *env, jobject player) {
	return 0;
}
