/*
 * Holds two int counters, zero by default, and returns their sum boxed as an Integer.
 */
package sellerix;

public class CounterPair {
	
	private int first = 0;
	private int second = 0;
	
	public Integer getTotal(){
		return first + second;
	}
	
	public void setFirst(int counter){
		this.first = counter;
	}
	
	public void setSecond(int counter){
		this.second = counter;
	}
}
