/*
 * Lazily created singleton: getInstance returns the single instance that the nested holder class
 * builds the first time it is loaded.
 */
package com.example.baselibrary.nettyClient;

public class MyConnection {

    private MyConnection(){}

    private static class SingletonHolder{
        private static MyConnection instance = new MyConnection();
    }

    public static MyConnection getInstance(){
        return SingletonHolder.instance;
    }

    protected void method(){
        System.out.println("MyConnection");
    }

    public void udpConnection(){

    }
}
