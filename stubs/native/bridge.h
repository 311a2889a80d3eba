/* Stand-in for the native recognition engine: what the generated JNI functions call. */
#ifndef STANDIN_BRIDGE_H
#define STANDIN_BRIDGE_H
#include <jni.h>

jobjectArray sb_args(JNIEnv *env, jsize count);
void sb_put(JNIEnv *env, jobjectArray args, jsize index, char type, jvalue value);
jobject sb_forward(JNIEnv *env, jclass cls, const char *method, const char *signature, jobjectArray args);
jvalue sb_unbox(JNIEnv *env, char type, jobject boxed);

#endif
