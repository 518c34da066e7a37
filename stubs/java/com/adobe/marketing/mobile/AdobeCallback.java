// Stand-in for Adobe Experience Platform Mobile (no registry serves the SDK): a result callback.
package com.adobe.marketing.mobile;

public interface AdobeCallback<T> {

    void call(T value);
}
