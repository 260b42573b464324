package com.ixvitix.ukee.splash.data;

/**
 * 可定义Model操作的Java代码
 */
public interface SplashRepository {
}
