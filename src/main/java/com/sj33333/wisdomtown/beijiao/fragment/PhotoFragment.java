/*
 * Shows one page of an image gallery. It reads the image address, caption data and an optional
 * click action from the fragment arguments. It fills the caption, attaches a click handler that
 * opens a web screen only for action types "1" and "2", and then loads the image with Glide. The
 * arguments bundle is expected to be set before initView runs.
 */
package com.sj33333.wisdomtown.beijiao.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.sj33333.wisdomtown.beijiao.R;
import com.sj33333.wisdomtown.beijiao.WebActivity;
import com.sj33333.wisdomtown.beijiao.WebActivityShow0;

public class PhotoFragment extends BaseFragment {


    @BindView(R.id.item_photo)
    PhotoView photoView;

    @BindView(R.id.item_txt)
    TextView textView;

    @Override
    protected void initView() {
        Bundle bundle = getArguments();//获取参数
        String url = bundle.getString("url");//获取图片地址
        int position = bundle.getInt("position");//获取图片位置
        String sum = bundle.getString("sum");//获取图片总数
        String title = bundle.getString("title","");//获取图片标题
        String link = bundle.getString("link","");
        String item_id = bundle.getString("item_id","");
        String action_type = bundle.getString("action_type","");
        // With no title, the caption is a 1-based counter: position 2 with sum "5" shows "3/5".
        if(title.equals("")){
            textView.setText((position+1)+"/"+sum);
        }else{
            textView.setText(title);
        }

       // Any other action_type, including the empty default, leaves the image without a click
       // handler.
       if(!action_type.equals("") ){
            // Type "1" opens WebActivity with the link as its "url" extra.
            if(action_type.equals("1")){
                photoView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, WebActivity.class);
                        intent.putExtra("url", link);
                        startActivity(intent);
                    }
                });
            }else if(action_type.equals("2")){
                // Type "2" opens WebActivityShow0 and passes item_id as both "id" and
                // "foreign_id".
                photoView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, WebActivityShow0.class);
                        intent.putExtra("id", item_id);
                        intent.putExtra("foreign_id", item_id);
                        startActivity(intent);
                    }
                });
            }
       }

        Glide.with(getContext())
                .load(url).into(photoView);

    }

    @Override
    protected int setResourceId() {
        return R.layout.fragment_photo;
    }



}
