/*
 * Wraps the list of address suggestions held under the "tips" key.
 */
package com.rj.xcqp.data.address;

import java.util.List;

public class AddressBean {
    private List<AddresslistBean> tips;

    public List<AddresslistBean> getTips() {
        return tips;
    }

    public void setTips(List<AddresslistBean> tips) {
        this.tips = tips;
    }
}
