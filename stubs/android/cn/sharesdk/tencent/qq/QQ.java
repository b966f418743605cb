// Stand-in for ShareSDK's QQ target (a social service): only its name, which callbacks compare
// with Platform.getName().
package cn.sharesdk.tencent.qq;

public class QQ {
    public static final String NAME = "QQ";
}
