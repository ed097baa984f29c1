/*
 * Wraps a string key as a cache entry: the key is returned unchanged, b and c both return one file
 * name built from the key's hash, d always reports true, a(Object) does nothing and a(String)
 * returns its argument.
 */
package com.fyber.inneractive.sdk.cache;

public final class j implements a {

    public final String a;
    public final String b;

    public j(String str) {
        this.a = str;
        // Keys with equal hashes share a file name, and a negative hash gives a name such as
        // template_-42.html.
        this.b = String.format("template_%d.html", Integer.valueOf(str.hashCode()));
    }

    @Override // com.fyber.inneractive.sdk.cache.a
    public final boolean d() {
        return true;
    }

    @Override // com.fyber.inneractive.sdk.cache.a
    public final String a() {
        return this.a;
    }

    @Override // com.fyber.inneractive.sdk.cache.a
    public final String b() {
        return this.b;
    }

    @Override // com.fyber.inneractive.sdk.cache.a
    public final String c() {
        return this.b;
    }

    @Override // com.fyber.inneractive.sdk.cache.a
    public final void a(Object obj) {
    }

    @Override // com.fyber.inneractive.sdk.cache.a
    public final Object a(String str) {
        return str;
    }
}
