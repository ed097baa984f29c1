// Stand-in for firebase-inappmessaging (not served by any registry here): a shown in-app message.
package com.google.firebase.inappmessaging.model;

public abstract class InAppMessage {}
