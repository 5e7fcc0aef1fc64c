/*
 * Posts the login, then uploads any records left unsent earlier.
 */
package com.zk.serverSdk;

/**
 * 登陆服务器的线程
 */
class MyThreadLogin extends Thread {
			@Override
			public void run() {
				//开始连接服务器
				ConnectManager.loadConnServer();
				//检测是否由掉单未发送的信息，马上发送
				ConnectManager.sendJson2Server();
			}
	    }// MyThreadLogin
