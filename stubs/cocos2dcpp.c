/* Stand-in for libcocos2dcpp.so, the cocos2d-x engine and the game's native code, which are not in
 * this repository. The build compiles this file into target/libcocos2dcpp.so so that
 * tug_of_war's System.loadLibrary("cocos2dcpp") loads a real library; it holds no code. */
