/*
 * Lists the categories a message can be sent with, such as errors or successes.
 */
package net.Quavivan.SignEdit.Enums;

public enum MessageType {

    INFO,WARN,NOPERM,ERROR,SUCCESS

}
