/*
 * Stand-in for the game's native library U8SDKAPI, which is part of the engine and not rebuilt:
 * each NativeCaller native prints its name and arguments.
 */
#include <jni.h>
#include <stdio.h>

/* Prints name(lead, arg): lead holds the arguments before the string one. */
static void print_call(JNIEnv *env, const char *name, const char *lead, jstring arg)
{
	const char *text = arg ? (*env)->GetStringUTFChars(env, arg, NULL) : NULL;
	printf("[U8SDKAPI] %s(%s%s)\n", name, lead, text ? text : "null");
	fflush(stdout);
	if (text)
		(*env)->ReleaseStringUTFChars(env, arg, text);
}

static void print_result(JNIEnv *env, const char *name, jint result, jstring msg)
{
	char lead[24];
	snprintf(lead, sizeof lead, "%d, ", (int) result);
	print_call(env, name, lead, msg);
}

JNIEXPORT void JNICALL Java_com_u8_sdk_api_NativeCaller_onInitResult(JNIEnv *env, jclass cls, jint result, jstring msg)
{
	print_result(env, "onInitResult", result, msg);
}

JNIEXPORT void JNICALL Java_com_u8_sdk_api_NativeCaller_onLoginResult(JNIEnv *env, jclass cls, jint result, jstring msg)
{
	print_result(env, "onLoginResult", result, msg);
}

JNIEXPORT void JNICALL Java_com_u8_sdk_api_NativeCaller_onPayResult(JNIEnv *env, jclass cls, jint result, jstring msg)
{
	print_result(env, "onPayResult", result, msg);
}

JNIEXPORT void JNICALL Java_com_u8_sdk_api_NativeCaller_onSinglePayResult(JNIEnv *env, jclass cls, jint result, jstring msg)
{
	print_result(env, "onSinglePayResult", result, msg);
}

JNIEXPORT void JNICALL Java_com_u8_sdk_api_NativeCaller_onLogout(JNIEnv *env, jclass cls)
{
	printf("[U8SDKAPI] onLogout()\n");
	fflush(stdout);
}

JNIEXPORT void JNICALL Java_com_u8_sdk_api_NativeCaller_onSwitchAccount(JNIEnv *env, jclass cls, jstring userInfo)
{
	print_call(env, "onSwitchAccount", "", userInfo);
}

JNIEXPORT void JNICALL Java_com_u8_sdk_api_NativeCaller_onRealnameResult(JNIEnv *env, jclass cls, jstring result)
{
	print_call(env, "onRealnameResult", "", result);
}

JNIEXPORT void JNICALL Java_com_u8_sdk_api_NativeCaller_onDisplayAnnouncement(JNIEnv *env, jclass cls)
{
	printf("[U8SDKAPI] onDisplayAnnouncement()\n");
	fflush(stdout);
}
