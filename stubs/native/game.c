/* Stand-in for the game's native library (the Cocos2d-x game itself): it tells on stderr what
   the game would do. Built by the pom into target/native/lib.so. */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL Java_com_BridaLix_org_BridaLix_nativeAddCoin(JNIEnv *env, jclass cls, jint index)
{
	fprintf(stderr, "game: coins of pack %d added\n", (int) index);
}

JNIEXPORT void JNICALL Java_com_BridaLix_org_BridaLix_nativeExit(JNIEnv *env, jclass cls)
{
	fprintf(stderr, "game: exit\n");
}
