/*
 * Feeds a RecyclerView with sign-in news lines, one TextView per row, and repeats the same list
 * without end. getItemCount reports Integer.MAX_VALUE once any data exists, and onBindViewHolder
 * maps each position back into the list by modulo, so the rows cycle through the entries. Each
 * bound row shows the user's nickname and the coins or score drawn, with the nickname and the
 * number tinted through ForegroundColorSpan. setNews swaps in a new list and redraws every row.
 */
package com.drabenix.ihunter.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.drabenix.ihunter.R;
import com.drabenix.ihunter.bean.SignNews;

import java.util.ArrayList;
import java.util.Locale;

public class SignNewsAdapter extends RecyclerView.Adapter<SignNewsAdapter.SignNewsViewHolder> {

    private Context context;
    /**
     * May be null or empty; getItemCount then reports zero, so onBindViewHolder never takes a
     * modulo by a zero size.
     */
    private ArrayList<SignNews> news;

    public SignNewsAdapter(Context context, ArrayList<SignNews> news) {
        this.context = context;
        this.news = news;
    }

    @NonNull
    @Override
    public SignNewsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The root of item_text is cast to TextView in onBindViewHolder, so the layout's root view
        // must be a TextView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_text, parent, false);
        return new SignNewsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SignNewsViewHolder holder, int position) {
        // The list scrolls endlessly, so positions wrap around the data
        SignNews signNews = news.get(position%news.size());
        if(signNews!=null){
            TextView textView = (TextView)holder.itemView;
            String name = signNews.getUser().getNickname();

            // Coins take precedence: score is read only when coins is null, and when both are null
            // setText is not called for this row.
            if(signNews.getCoins()!=null){
                int coins = signNews.getCoins();
                String text = String.format(Locale.CHINA, "%s 抽到了 %d 币", name, coins);
                SpannableString spannableString = new SpannableString(text);
                spannableString.setSpan(
                        new ForegroundColorSpan(Color.parseColor("#fcbf6f")), 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The fixed text between name and number is five characters, so this span starts
                // at the first digit and stops one short of the end. For example, a 3-character
                // name with 50 coins gives a 12-character string, and the span covers indexes 8 to
                // 10: the two digits and the space after them.
                spannableString.setSpan(
                        new ForegroundColorSpan(Color.parseColor("#fcbf6f")), name.length()+5, text.length()-1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(spannableString);

            }else if(signNews.getScore()!=null){
                int point = signNews.getScore();
                String text = String.format(Locale.CHINA, "%s 抽到了 %d 积分", name, point);
                SpannableString spannableString = new SpannableString(text);
                spannableString.setSpan(
                        new ForegroundColorSpan(Color.parseColor("#fcbf6f")), 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Here the suffix is a space plus two characters, so ending at length minus 2
                // again tints the digits and the space after them.
                spannableString.setSpan(
                        new ForegroundColorSpan(Color.parseColor("#fcbf6f")), name.length()+5, text.length()-2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(spannableString);
            }
        }
    }

    public void setNews(ArrayList<SignNews> news) {
        this.news = news;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Integer.MAX_VALUE rows make the list effectively endless; the modulo in onBindViewHolder
        // folds every position back into range.
        return news==null || news.isEmpty() ? 0 :Integer.MAX_VALUE;
    }

    public static class SignNewsViewHolder extends RecyclerView.ViewHolder {
        public SignNewsViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
