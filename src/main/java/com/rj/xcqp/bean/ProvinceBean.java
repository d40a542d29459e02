/*
 * Province, city and area form three nested levels, each with a name and its child list under the
 * key _child. Only the province level implements IPickerViewData, so it alone can be handed to the
 * picker directly.
 */
package com.rj.xcqp.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * A province with its cities and areas (an asset read with Gson).
 */
public class ProvinceBean implements IPickerViewData {
    private String name;
    /**
     * Nothing here sets it, so it stays null when the source has no _child entry.
     */
    private List<CityBean> _child;

    public String getName() {
        return name;
    }

    /**
     * The picker labels each province with its name, the same value getName returns.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }

    public List<CityBean> get_child() {
        return _child;
    }

    /**
     * A city with its areas.
     */
    public static class CityBean {
        private String name;
        private List<AreaBean> _child;

        public String getName() {
            return name;
        }

        public List<AreaBean> get_child() {
            return _child;
        }

        /**
         * An area.
         */
        public static class AreaBean {
            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
