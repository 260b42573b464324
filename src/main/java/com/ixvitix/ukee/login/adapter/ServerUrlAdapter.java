/*
 * Renders ServerUrl items as rows showing "name: address" and marks as selected each row whose
 * address equals the stored server string. setSelectedServer only stores the value and does not
 * refresh rows, so callers must trigger a rebind before the change shows.
 */
package com.ixvitix.ukee.login.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.model.ServerUrl;

import java.util.List;

public class ServerUrlAdapter extends BaseQuickAdapter {
    /**
     * Compared with each item's server address. While it is null, no row is selected, because
     * equals(null) returns false.
     */
    private String selectedServer;

    public ServerUrlAdapter(List data) {
        super(R.layout.item_server_url, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Items arrive as Object because the raw adapter type is used. The cast throws
        // ClassCastException if the list holds anything other than ServerUrl.
        bindServerUrl(helper, (ServerUrl)item);
    }

    protected void bindServerUrl(BaseViewHolder helper, ServerUrl serverUrl){
        helper.setText(R.id.tvServerUrl,serverUrl.getServerName()+": "+serverUrl.getServer());
        // The match is exact, case-sensitive string equality on getServer(), which must not be
        // null here.
        helper.getView(R.id.tvServerUrl).setSelected(serverUrl.getServer().equals(selectedServer));
    }

    public void setSelectedServer(String selectedServer){
        this.selectedServer = selectedServer;
    }
}
