// Stand-in for the push service's remote message: data gives its data map.
package com.google.firebase.messaging

class RemoteMessage(val data: Map<String, String>)
